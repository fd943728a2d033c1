/*
 * Shows a full-screen list of 39 book titles read from string resources, each row drawn in a
 * typeface picked by the language number in Main_Menu_Holy_Bible_sw.langint. Tapping a row stores
 * the matching book number, which is one more than the row index, in the static bookstringint
 * field. It then opens Old_Testament_Read_sw by class name. The fonts are loaded in onCreate after
 * the adapter is set but before any row is drawn, and the inner adapter reads them from the
 * activity. Back returns to the main menu screen by its action string.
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

public class Old_Testament_sw extends ListActivity {

	
	/**
	 * Maps a row index to a book number: index 0 gives "1" and index 38 gives "39". This array
	 * must keep the same length and order as the title list built in onCreate.
	 */
	String[] booknumbers = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12",
            "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24",
            "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36",
            "37", "38", "39" };

	/**
	 * Public and static, so the choice outlives this activity; the Intent started on a tap carries
	 * no extras.
	 */
	public static String bookstringint;
	
	Typeface font_23, font_24, font_25, font_26, font_27, font_29, font_30;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any content is added, since window features can't be requested after
		// that.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		String[] values = new String[] {
                getString(R.string.txt_1), getString(R.string.txt_2),
                getString(R.string.txt_3), getString(R.string.txt_4),
                getString(R.string.txt_5), getString(R.string.txt_6),
                getString(R.string.txt_7), getString(R.string.txt_8),
                getString(R.string.txt_9), getString(R.string.txt_10),
                getString(R.string.txt_11), getString(R.string.txt_12),
                getString(R.string.txt_13), getString(R.string.txt_14),
                getString(R.string.txt_15), getString(R.string.txt_16),
                getString(R.string.txt_17), getString(R.string.txt_18),
                getString(R.string.txt_19), getString(R.string.txt_20),
                getString(R.string.txt_21), getString(R.string.txt_22),
                getString(R.string.txt_23), getString(R.string.txt_24),
                getString(R.string.txt_25), getString(R.string.txt_26),
                getString(R.string.txt_27), getString(R.string.txt_28),
                getString(R.string.txt_29), getString(R.string.txt_30),
                getString(R.string.txt_31), getString(R.string.txt_32),
                getString(R.string.txt_33), getString(R.string.txt_34),
                getString(R.string.txt_35), getString(R.string.txt_36),
                getString(R.string.txt_37), getString(R.string.txt_38),
                getString(R.string.txt_39) };

		Old_Testament_ArrayAdapter adapter = new Old_Testament_ArrayAdapter(
				this, values);
		setListAdapter(adapter);
		
		font_23 = Typeface.createFromAsset(getAssets(),
				"shruti.ttf");

		font_24 = Typeface.createFromAsset(getAssets(),
				"Lohit-Kannada.ttf");

		font_25 = Typeface.createFromAsset(getAssets(),
				"AnjaliOldLipi.ttf");

		font_26 = Typeface.createFromAsset(getAssets(),
				"Samyak-Oriya.ttf");

		font_27 = Typeface.createFromAsset(getAssets(),
				"Saab.ttf");

		font_29 = Typeface.createFromAsset(getAssets(),
				"akshar.ttf");

		font_30 = Typeface.createFromAsset(getAssets(),
				"TMOTNMN_Ship.ttf");

	}

	/**
	 * Inner rather than static, so getView can read the activity's font fields.
	 */
	public class Old_Testament_ArrayAdapter extends ArrayAdapter<String> {
		private final Context context;
		private final String[] values;

		public Old_Testament_ArrayAdapter(Context context, String[] values) {
			super(context, R.layout.mylist, values);
			this.context = context;
			this.values = values;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call, each with a TextView of id label that holds the
			// title at that position.
			View rowView = inflater.inflate(R.layout.mylist, parent, false);
			TextView textView = rowView.findViewById(R.id.label);
			textView.setText(values[position]);
			
			// At most one of these branches matches; for any other language number, 28 included,
			// the row keeps the typeface from the layout.
			if (Main_Menu_Holy_Bible_sw.langint == 23) {
				textView.setTypeface(font_23);
			}

			if (Main_Menu_Holy_Bible_sw.langint == 24) {
				textView.setTypeface(font_24);
			}
			if (Main_Menu_Holy_Bible_sw.langint == 25) {
				textView.setTypeface(font_25);
			}
			if (Main_Menu_Holy_Bible_sw.langint == 26) {
				textView.setTypeface(font_26);
			}
			if (Main_Menu_Holy_Bible_sw.langint == 27) {
				textView.setTypeface(font_27);
			}
			if (Main_Menu_Holy_Bible_sw.langint == 29) {
				textView.setTypeface(font_29);
			}
			if (Main_Menu_Holy_Bible_sw.langint == 30) {
				textView.setTypeface(font_30);
			}

			return rowView;
		}
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		
		super.onListItemClick(l, v, position, id);
		// Example: tapping the fifth row, position 4, stores "5".
		bookstringint = booknumbers[position];
		
		try {
			// The class is looked up by name at run time; if it can't be found, the stack trace is
			// printed and no screen opens.
			Class ourClass = Class
					.forName("com.MeldaVia.holybible.Old_Testament_Read_sw");
			Intent ourIntent = new Intent(Old_Testament_sw.this, ourClass);
			startActivity(ourIntent);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// After super has begun closing this screen, the main menu is started by its intent action
		// and this activity is finished.
		Intent i = new Intent("android.intent.action.MAINMENUHB_SW");
		startActivity(i);
		finish();
	}
}
