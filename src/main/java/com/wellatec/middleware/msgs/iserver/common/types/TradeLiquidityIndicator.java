package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

/**
 * This class maps the FIX TradeLiquidityIndicator values to their
 * corresponding names and provides interfaces for retrieving FIX values and
 * names.
 *
 */
public class TradeLiquidityIndicator {

    /**
     * Codes are one-letter strings matched with String.equals, so case matters: "a" is not found.
     */
    public static final String ADDED_LIQUIDITY = "A";
    public static final String COND_ADDITIONAL_LIQUIDITY = "C";
    public static final String OTHER = "Q";
    public static final String REMOVED_LIQUIDITY = "R";
    public static final String ROUTED = "X";
    public static final HashMap hTradeLiquidityIndicator = new HashMap();
    public static final HashMap hTradeLiquidityIndicatorVal = new HashMap();

    static {
        init();
    }

    /**
     * Returns the TradeLiquidityIndicator name string that corresponds with the
     * specified FIX value.
     *
     * @param value
     * @return the name string or the string "NOT SET"
     */
    public static final String getTradeLiquidityIndicator(String value) {
        // A miss returns "NOT SET". That is neither a stored code nor a stored name.
        if (hTradeLiquidityIndicator.containsKey(value)) {
            return (String) hTradeLiquidityIndicator.get(value);
        } else {
            return "NOT SET";
        }
    }

    /**
     * Returns the FIX value that corresponds with the specified
     * TradeLiquidityIndicator name string.
     *
     * @param value
     * @return the FIX value or the string "NOT SET"
     */
    public static final String getTradeLiquidityIndicatorVal(String value) {
        // A miss also returns the string "NOT SET", so callers must compare against that text to
        // detect an unknown name.
        if (hTradeLiquidityIndicatorVal.containsKey(value)) {
            return (String) hTradeLiquidityIndicatorVal.get(value);
        } else {
            return "NOT SET";
        }
    }

    /**
     * Unlike TimeInForce, there is no NOTSET entry in either direction.
     */
    public static void init() {
        hTradeLiquidityIndicator.put(ADDED_LIQUIDITY, "ADDED_LIQUIDITY");
        hTradeLiquidityIndicator.put(COND_ADDITIONAL_LIQUIDITY, "COND_ADDITIONAL_LIQUIDITY");
        hTradeLiquidityIndicator.put(OTHER, "OTHER");
        hTradeLiquidityIndicator.put(REMOVED_LIQUIDITY, "REMOVED_LIQUIDITY");
        hTradeLiquidityIndicator.put(ROUTED, "ROUTED");

        hTradeLiquidityIndicatorVal.put("ADDED_LIQUIDITY", ADDED_LIQUIDITY);
        hTradeLiquidityIndicatorVal.put("COND_ADDITIONAL_LIQUIDITY", COND_ADDITIONAL_LIQUIDITY);
        hTradeLiquidityIndicatorVal.put("OTHER", OTHER);
        hTradeLiquidityIndicatorVal.put("REMOVED_LIQUIDITY", REMOVED_LIQUIDITY);
        hTradeLiquidityIndicatorVal.put("ROUTED", ROUTED);
    }
}
