package me.valriria.jana.utils;

public class Arith {

    /**
     * Parses a number string such as "2024" or "07".
     */
    public static int getInt(String value) {
        return Integer.parseInt(value.trim());
    }
}
