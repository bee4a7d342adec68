/*
 * Stores settings in one private SharedPreferences file, with typed getters and setters for
 * primitives and strings. Objects are converted to JSON by Gson and then Base64-encoded before
 * being saved as strings, and the object readers reverse both steps. All writes use apply, so they
 * return at once and reach disk in the background.
 */
package me.valriria.jana.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import me.valriria.jana.MyApplication;
import me.valriria.jana.bean.UserEntity;
import me.valriria.jana.utils.gson.ParameterizedTypeImpl;

public class PreferencesUtil {

    public final static String SP_SETTING = "me.valriria.jana_sp";

    public static final String KEY_CLIENTID = "clientID";

    public static void saveObject(String key, Object setting) {
        SharedPreferences settings =
                MyApplication.getContext().getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE);
        try {
            Gson gson = new Gson();
            String json = gson.toJson(setting);
            // Base64.DEFAULT wraps long output with line breaks, and decoding with DEFAULT accepts
            // them, so the stored text reads back intact.
            String settingJson = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
            SharedPreferences.Editor editor = settings.edit();
            editor.putString(key, settingJson);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A missing key and any decode or parse error both return null.
     */
    public static <T> T getObject(String key, Class<T> clazz) {

        SharedPreferences settings = MyApplication.getContext().getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE);
        String value = settings.getString(key, "");
        // An empty stored string counts as missing, since it is also the default for an absent
        // key.
        if (value.equals("")) return null;
        T setting = null;
        try {
            byte[] json = Base64.decode(value.getBytes(), Base64.DEFAULT);
            Gson gson = new Gson();
            Type type = new ParameterizedTypeImpl(clazz, new Class[]{clazz});
            setting = gson.fromJson(new String(json), type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return setting;
    }


    /**
     * Same steps as getObject, but fixed to UserEntity through a TypeToken.
     */
    public static UserEntity getUserEntity(String key) {
        SharedPreferences settings = MyApplication.getContext().getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE);
        String value = settings.getString(key, "");
        if (value.equals("")) return null;
        UserEntity setting = null;
        try {
            byte[] json = Base64.decode(value.getBytes(), Base64.DEFAULT);
            Gson gson = new Gson();
            setting = gson.fromJson(new String(json), new TypeToken<UserEntity>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return setting;
    }

    public static void saveString(String key, String value) {
        SharedPreferences sp = MyApplication.getContext().getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE);
        sp.edit().putString(key, value).apply();
    }

    /**
     * An absent key gives null here, unlike the 0 and false defaults of the number and boolean
     * getters.
     */
    public static String getString(String key) {
        return MyApplication.getContext().getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .getString(key, null);
    }


    public static void saveInt(String key, int value) {
        MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    /**
     * An absent key gives 0, which cannot be told apart from a stored 0.
     */
    public static int getInt(String key) {
        return MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .getInt(key, 0);
    }


    public static void saveLong(String key, long value) {
        MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value)
                .apply();
    }

    public static long getLong(String key) {
        return MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .getLong(key, 0L);
    }

    public static void saveBoolean(String key, boolean value) {
        MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    public static boolean getBoolean(String key) {
        return MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .getBoolean(key, false);
    }

    /**
     * Removes every key in this file, including clientID and any saved objects.
     */
    public static void cleanValues() {
        MyApplication.getContext()
                .getSharedPreferences(SP_SETTING, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
}
