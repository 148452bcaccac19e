/*
 * Boolean wrapper that reads and writes the single-letter flags "Y" and "N".
 */
package com.wellatec.middleware.msgs.types;

import java.io.Serializable;

public class EzBoolean implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean value = false;

    public static EzBoolean parseBool(String value) {

        return new EzBoolean(value);
    }

    public static EzBoolean parseBool(boolean value) {

        return new EzBoolean(value);
    }

    public EzBoolean() {
    }

    /**
     * The check is case-sensitive: only "Y" or "N" pass, so "y" returns false. A null argument
     * throws NullPointerException.
     */
    public static boolean isEzBool(String value) {

        if (!value.equals("Y") && !value.equals("N"))
            return false;
        else
            return true;

    }

    /**
     * Any text other than "Y" in either case, including "N" or "", leaves the value false. Null
     * throws NullPointerException.
     */
    public EzBoolean(String value) {

        if (value.equalsIgnoreCase("Y"))
            this.value = true;

    }

    public EzBoolean(boolean value) {

        if (value)
            this.value = true;

    }

    /**
     * Always returns "Y" or "N", so new EzBoolean("y").toString() gives "Y".
     */
    public String toString() {

        if (value)
            return "Y";
        else
            return "N";
    }

    public boolean booleanValue() {

        return value;
    }

    public void setBooleanValue(boolean value) {

        this.value = value;
    }
}
