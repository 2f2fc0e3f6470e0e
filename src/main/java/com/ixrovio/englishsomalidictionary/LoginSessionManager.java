/*
 * Saves and reads a login profile, a score and a data version code in the private
 * SharedPreferences file QuizLogin. Each write goes through one shared editor and is committed at
 * once. Each reader falls back to a default when its key was never written.
 */
package com.ixrovio.englishsomalidictionary;

import android.content.Context;
import android.content.SharedPreferences;

public class LoginSessionManager {

    private Context _context;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;

    int PRIVATE_MODE = Context.MODE_PRIVATE;

    private static final String PREF_NAME = "QuizLogin";
    private static final String IS_LOGIN = "login_quiz";

    private static final String LOGIN_NAME = "login_name";
    private static final String LOGIN_EMAIL = "login_email";
    private static final String LOGIN_SCORE = "login_score";

    private static final String DATA_VERSION = "data_version";



    public LoginSessionManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is kept for the object's lifetime; every create method puts its values and
        // then commits.
        editor = pref.edit();
    }

    public void createLoginSession(LoginProfileDataModel lp) {
        editor.putBoolean(IS_LOGIN, lp.isLoginStatus());
        editor.putString(LOGIN_NAME, lp.getLogin_name());
        editor.putString(LOGIN_EMAIL, lp.getLogin_email());
        editor.putInt(LOGIN_SCORE, lp.getLogin_score());
        // commit writes synchronously, and its boolean result is not checked.
        editor.commit();

    }

    public boolean isLogin() {
        return pref.getBoolean(IS_LOGIN, false);
    }

    public LoginProfileDataModel getLoginProfile() {
        return new LoginProfileDataModel(pref.getBoolean(IS_LOGIN, false), pref.getString(LOGIN_NAME, ""),
                pref.getString(LOGIN_EMAIL, ""), pref.getInt(LOGIN_SCORE, 0));
    }

    /**
     * Overwrites only the score; the stored status, name and email stay as they are.
     */
    public void createScoreSession(int score) {
        editor.putInt(LOGIN_SCORE, score);
        editor.commit();
    }

    public int getScoreCount() {
        return pref.getInt(LOGIN_SCORE, 0);
    }

    public void createDataVersionSession(int versionCode) {
        editor.putInt(DATA_VERSION, versionCode);
        editor.commit();
    }

    public int getDataVersionCode() {
        // Returns 1 when no version code has been saved.
        return pref.getInt(DATA_VERSION, 1);
    }

}
