/*
 * Converts order side codes between one-character text and integers. Digits map to their value and
 * letters from A map to 10 onward, and toFIX goes back by indexing the Sides table. getDescription
 * passes a number through toFIX and looks up its name. isBuyOrder and isSellOrder test the integer
 * against fixed sets.
 */
package com.wellatec.util;

import java.util.HashMap;

public class SideConvert {

	public static String[] Sides = {"0","1","2","3","4","5","6","7","8",
	"9","A","B","C","D","E","F","G","H","I"}; 

	/**
	 * Names cover codes 1 through G; "0", "H" and "I" in Sides have none.
	 */
	static HashMap<String, String> sideNames = new HashMap<String, String>();

	static{
		sideNames.put("1", "Buy");
		sideNames.put("2", "Sell");
		sideNames.put("3", "Buy Minus");
		sideNames.put("4", "Sell Plus");
		sideNames.put("5", "Sell Short");
		sideNames.put("6", "Sell Short Exempt");
		sideNames.put("7", "Undisclosed");
		sideNames.put("8", "Cross");
		sideNames.put("9", "Cross Short");
		sideNames.put("A", "Cross Short Exempt");
		sideNames.put("B", "As Defined");
		sideNames.put("C", "Opposite");
		sideNames.put("D", "Subscribe");
		sideNames.put("E", "Redeem");
		sideNames.put("F", "Lend");
		sideNames.put("G", "Borrow");
	}
	
	public static int toEZX(String side)
	{
		// A null side gives Integer.MAX_VALUE.
		if (side!=null)
		{
			try
			{
				return Integer.parseInt(side);
			}
			catch(Exception ex) // Just in case side has a letter in it.
			{
				// A letter maps as its offset from 'A' plus 10: "A" gives 10 and "G" gives 16.
				// Only the first character is read.
				return (side.charAt(0)-'A'+10);
			}
		}

		return Integer.MAX_VALUE;
	}

	public static String toFIX(int side)
	{
		// Every index of Sides, 0 to 18, is let through. 101 is also mapped to "1". Anything else
		// is logged and yields null.
		if (side<Sides.length)
		{
			return Sides[side];
		}

		if (side==101)
		{
			return "1";
		}

		Log.ERROR("SideConvert.toFIX() Invalid Side:"+side);

		return null;
	}

	public static boolean isBuyOrder(int side)
	{
		boolean returnFlag = false;

		switch(side)
		{
			case 1:
			case 3:
			// 101 counts as a buy, in line with toFIX mapping 101 to "1".
			case 101:
				returnFlag = true;
				break;
			default:
				returnFlag = false;
		}

		return returnFlag;
	}

	public static boolean isSellOrder(int side)
	{
		boolean returnFlag = false;

		switch(side)
		{
			case 2:
			case 5:
			case 6:
				returnFlag = true;
				break;
			default:
				returnFlag = false;
		}

		return returnFlag;
	}

	public static void main(String[] args)
	{
		System.out.println("toEZX: A="+SideConvert.toEZX("A"));
		System.out.println("toEZX: G="+SideConvert.toEZX("G"));
		System.out.println("toEZX: 1="+SideConvert.toEZX("1"));
		System.out.println("toEZX: 9="+SideConvert.toEZX("9"));
		System.out.println("toFIX: 10="+SideConvert.toFIX(10));
		System.out.println("toFIX: 16="+SideConvert.toFIX(16));
		System.out.println("toFIX: 1="+SideConvert.toFIX(1));
		System.out.println("toFIX: 101="+SideConvert.toFIX(101));
	}
	
	/**
	 * Get the description for the given side field value
	 * @param side
	 * @return
	 */
	public static String getDescription(int side) {
		String fixSide = toFIX(side);
		// Falls back to the number as text when no name is known. 0 gives "0" because "0" has no
		// entry, and 200 gives "200" after toFIX logs it.
		return fixSide!=null && sideNames.containsKey(fixSide) ? sideNames.get(fixSide) : String.valueOf(side);
	}
}
