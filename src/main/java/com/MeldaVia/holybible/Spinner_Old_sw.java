/*
 * Holds one chapter-number array for each of the 39 Old Testament books, paths1 to paths39, each
 * built once at class load by chapters. The reader takes both its spinner entries and its chapter
 * count from the array. Spinner_New_sw reuses chapters for books 40 to 66.
 */
package com.MeldaVia.holybible;

/**
 * Chapter lists of the Old Testament books for the chapter spinner: paths<book> holds "1" to "n", n
 * being the book's chapter count, which the reading screen takes from the array's length.
 */
public class Spinner_Old_sw {

	/**
	 * Book 1 opens as "Mwanzo 1" with 50 spinner entries, and selecting position 49 reaches its
	 * last chapter.
	 */
	public static String[] paths1 = chapters(50);
	public static String[] paths2 = chapters(40);
	public static String[] paths3 = chapters(27);
	public static String[] paths4 = chapters(36);
	public static String[] paths5 = chapters(34);
	public static String[] paths6 = chapters(24);
	public static String[] paths7 = chapters(21);
	public static String[] paths8 = chapters(4);
	public static String[] paths9 = chapters(31);
	public static String[] paths10 = chapters(24);
	public static String[] paths11 = chapters(22);
	public static String[] paths12 = chapters(25);
	public static String[] paths13 = chapters(29);
	public static String[] paths14 = chapters(36);
	public static String[] paths15 = chapters(10);
	public static String[] paths16 = chapters(13);
	public static String[] paths17 = chapters(10);
	public static String[] paths18 = chapters(42);
	/**
	 * The longest list, with 150 entries from "1" to "150".
	 */
	public static String[] paths19 = chapters(150);
	public static String[] paths20 = chapters(31);
	public static String[] paths21 = chapters(12);
	public static String[] paths22 = chapters(8);
	public static String[] paths23 = chapters(66);
	public static String[] paths24 = chapters(52);
	public static String[] paths25 = chapters(5);
	public static String[] paths26 = chapters(48);
	public static String[] paths27 = chapters(12);
	public static String[] paths28 = chapters(14);
	public static String[] paths29 = chapters(3);
	public static String[] paths30 = chapters(9);
	/**
	 * A single entry: the reader test for book 31 finds both the next and previous arrows hidden.
	 */
	public static String[] paths31 = chapters(1);
	public static String[] paths32 = chapters(4);
	public static String[] paths33 = chapters(7);
	public static String[] paths34 = chapters(3);
	public static String[] paths35 = chapters(3);
	public static String[] paths36 = chapters(3);
	public static String[] paths37 = chapters(2);
	public static String[] paths38 = chapters(14);
	public static String[] paths39 = chapters(4);

	/**
	 * chapters(3) gives {"1", "2", "3"} and chapters(0) gives an empty array. A negative count
	 * throws NegativeArraySizeException when the array is created.
	 */
	static String[] chapters(int count) {
		String[] chapters = new String[count];
		for (int i = 0; i < count; i++) {
			// Position i holds the text of i + 1, so a spinner position plus one is the chapter
			// number.
			chapters[i] = "" + (i + 1);
		}
		return chapters;
	}
}
