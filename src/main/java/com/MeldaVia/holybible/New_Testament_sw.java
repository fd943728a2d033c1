/*
 * Lists the 27 book titles from string resources. On a tap it stores the matching code from
 * booknumbers in the static bookstringintnew and starts New_Testament_Read_sw, loaded by class
 * name. Row text uses one of seven asset fonts, chosen by Main_Menu_Holy_Bible_sw.langint. Back
 * starts the main-menu action instead of returning up the stack.
 */
package com.MeldaVia.holybible;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.GalroVia.HolyBible.sw.R;

public class New_Testament_sw extends ListActivity  {
	
	/**
	 * Parallel to titles by index: position 0 maps to "40" and position 26 to "66". Both arrays
	 * must keep 27 entries in the same order.
	 */
	String[] booknumbers = {
		"40","41","42","43","44","45","46","47","48","49","50","51",
		"52","53","54","55","56","57","58","59","60","61","62","63",
		"64","65","66"};
	/**
	 * Public static and set before the read activity starts, because the Intent itself carries no
	 * extras. The value stays until the next tap.
	 */
	public static String bookstringintnew;
	Typeface font_23,font_24,font_25,font_26,font_27,font_29,font_30;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The translated titles that are displayed; onListItemClick reads booknumbers for the book code.
		String [] titles = {getString(R.string.txt_40),getString(R.string.txt_41),getString(R.string.txt_42),
				getString(R.string.txt_43),getString(R.string.txt_44),getString(R.string.txt_45),
				getString(R.string.txt_46),getString(R.string.txt_47),getString(R.string.txt_48),
				getString(R.string.txt_49),getString(R.string.txt_50),getString(R.string.txt_51),
				getString(R.string.txt_52),getString(R.string.txt_53),getString(R.string.txt_54),
				getString(R.string.txt_55),getString(R.string.txt_56),getString(R.string.txt_57),
				getString(R.string.txt_58),getString(R.string.txt_59),getString(R.string.txt_60),
				getString(R.string.txt_61),getString(R.string.txt_62),getString(R.string.txt_63),
				getString(R.string.txt_64),getString(R.string.txt_65),getString(R.string.txt_66)};

		setListAdapter(new New_Testament_ArrayAdapter(this, titles));
		// All seven fonts load on every creation, whatever the language, so getView only has to
		// pick one. They are set within onCreate, before any row is drawn.
		font_23 = Typeface.createFromAsset(getAssets(), "shruti.ttf");
		font_24 = Typeface.createFromAsset(getAssets(), "Lohit-Kannada.ttf");
		font_25 = Typeface.createFromAsset(getAssets(), "AnjaliOldLipi.ttf");
		font_26 = Typeface.createFromAsset(getAssets(), "Samyak-Oriya.ttf");
		font_27 = Typeface.createFromAsset(getAssets(), "Saab.ttf");
		font_29 = Typeface.createFromAsset(getAssets(), "akshar.ttf");
		font_30 = Typeface.createFromAsset(getAssets(), "TMOTNMN_Ship.ttf");

	}

	@Override
	protected void onListItemClick(ListView l, final View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// position indexes booknumbers directly; for example, tapping the third row stores "42".
		bookstringintnew = booknumbers[position];
		Class ourClass;
		try {
			// Because the class is loaded by name, a missing class only prints the stack trace and
			// no screen opens.
			ourClass = Class.forName("com.MeldaVia.holybible.New_Testament_Read_sw");
	 		Intent ourIntent = new Intent(New_Testament_sw.this,ourClass);
	 		startActivity(ourIntent);
		} catch (ClassNotFoundException e) {

			e.printStackTrace();
		}

	}
	
	
	
	
	 
	 	/**
	 	 * An inner, non-static class, so getView can reach the enclosing activity's font fields.
	 	 */
	 	public class New_Testament_ArrayAdapter extends ArrayAdapter<String> {
	 		private final Context context;
	 		private final String[] values;
	 		public New_Testament_ArrayAdapter(Context context, String[] values) {
	 		    super(context, R.layout.mylist, values);
	 		    this.context = context;
	 		    this.values = values;
	 		}

	 		@Override
	 		public View getView(int position, View convertView, ViewGroup parent) {
	 		    // Inflates a fresh mylist row on each call and fills its label with the title at
	 		    // position.
	 		    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	 		    View rowView = inflater.inflate(R.layout.mylist, parent, false);
	 		    TextView textView = rowView.findViewById(R.id.label);
	 		    textView.setText(values[position]);
	 		    // Only languages 23 to 27, 29 and 30 get a special font; any other row keeps the
	 		    // layout's typeface. langint is read at draw time, so rows follow the value the
	 		    // main menu last set.
	 		    if(Main_Menu_Holy_Bible_sw.langint ==23){
	 	        	textView.setTypeface(font_23);
	 	        }
	 		    if(Main_Menu_Holy_Bible_sw.langint ==24){
	 	        	textView.setTypeface(font_24);
	 	        }
	 		    if(Main_Menu_Holy_Bible_sw.langint ==25){
	 	        	textView.setTypeface(font_25);
	 	        }
	 		    if(Main_Menu_Holy_Bible_sw.langint ==26){
	 	        	textView.setTypeface(font_26);
	 	        }
	 		    if(Main_Menu_Holy_Bible_sw.langint ==27){
	 	        	textView.setTypeface(font_27);
	 	        }
	 		    if(Main_Menu_Holy_Bible_sw.langint ==29){
	 	        	textView.setTypeface(font_29);
	 	        }
	 		    if(Main_Menu_Holy_Bible_sw.langint ==30){
	 	        	textView.setTypeface(font_30);
	 	        }

	 		    return rowView;
	 		  }
	 		}
	 	
	 	@Override
	    public void onBackPressed() {

	        // Runs the default back handling, then starts the main-menu action and finishes, so
	        // the menu is rebuilt through its onCreate.
	        super.onBackPressed();
	        Intent i = new Intent("android.intent.action.MAINMENUHB_SW");
		    startActivity(i);
		    finish();

	    }
}
