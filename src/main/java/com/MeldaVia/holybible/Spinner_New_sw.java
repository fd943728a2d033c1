/*
 * Holds one chapter-number array per New Testament book, each built once when the class loads by
 * Spinner_Old_sw.chapters. The numbering continues from the Old Testament, so the fields run from
 * paths40 to paths66 and book N's list is paths<N>.
 */
package com.MeldaVia.holybible;

/**
 * Chapter lists of the New Testament books for the chapter spinner: paths<book> holds "1" to "n", n
 * being the book's chapter count, which the reading screen takes from the array's length.
 */
public class Spinner_New_sw {

	/**
	 * Book 40 opens in the reader as "Mathayo 1", and its spinner has 28 entries, one per chapter.
	 */
	public static String[] paths40 = Spinner_Old_sw.chapters(28);
	public static String[] paths41 = Spinner_Old_sw.chapters(16);
	public static String[] paths42 = Spinner_Old_sw.chapters(24);
	public static String[] paths43 = Spinner_Old_sw.chapters(21);
	public static String[] paths44 = Spinner_Old_sw.chapters(28);
	public static String[] paths45 = Spinner_Old_sw.chapters(16);
	public static String[] paths46 = Spinner_Old_sw.chapters(16);
	public static String[] paths47 = Spinner_Old_sw.chapters(13);
	public static String[] paths48 = Spinner_Old_sw.chapters(6);
	public static String[] paths49 = Spinner_Old_sw.chapters(6);
	public static String[] paths50 = Spinner_Old_sw.chapters(4);
	public static String[] paths51 = Spinner_Old_sw.chapters(4);
	public static String[] paths52 = Spinner_Old_sw.chapters(5);
	public static String[] paths53 = Spinner_Old_sw.chapters(3);
	public static String[] paths54 = Spinner_Old_sw.chapters(6);
	public static String[] paths55 = Spinner_Old_sw.chapters(4);
	public static String[] paths56 = Spinner_Old_sw.chapters(3);
	/**
	 * As with Old Testament book 31, a one-entry list leaves the reader no other chapter to step
	 * to.
	 */
	public static String[] paths57 = Spinner_Old_sw.chapters(1);
	public static String[] paths58 = Spinner_Old_sw.chapters(13);
	public static String[] paths59 = Spinner_Old_sw.chapters(5);
	public static String[] paths60 = Spinner_Old_sw.chapters(5);
	public static String[] paths61 = Spinner_Old_sw.chapters(3);
	public static String[] paths62 = Spinner_Old_sw.chapters(5);
	public static String[] paths63 = Spinner_Old_sw.chapters(1);
	public static String[] paths64 = Spinner_Old_sw.chapters(1);
	public static String[] paths65 = Spinner_Old_sw.chapters(1);
	/**
	 * paths66 is the last book; the New Testament list test opens it from row 26 of 27.
	 */
	public static String[] paths66 = Spinner_Old_sw.chapters(22);
}
