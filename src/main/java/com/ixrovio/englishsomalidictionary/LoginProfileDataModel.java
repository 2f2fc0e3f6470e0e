/*
 * Carries one login profile as a plain value object: a status flag, a name, an email and a score.
 * LoginSessionManager saves one to preferences and builds one back from them.
 */
package com.ixrovio.englishsomalidictionary;

public class LoginProfileDataModel {

    private boolean LoginStatus;
    private String login_name,login_email;
    private int login_score;

    /**
     * Leaves name and email null, the status false and the score 0 until the setters run.
     */
    public LoginProfileDataModel(){}
    /**
     * Fills all four fields at once; getLoginProfile uses this form with stored or default values.
     */
    public LoginProfileDataModel(boolean LoginStatus, String login_name, String login_email, int login_score)
    {
        this.LoginStatus = LoginStatus;
        this.login_name = login_name;
        this.login_email = login_email;
        this.login_score = login_score;
    }

    public boolean isLoginStatus() {
        return LoginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        LoginStatus = loginStatus;
    }

    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public String getLogin_email() {
        return login_email;
    }

    public void setLogin_email(String login_email) {
        this.login_email = login_email;
    }

    public int getLogin_score() {
        return login_score;
    }

    public void setLogin_score(int login_score) {
        this.login_score = login_score;
    }
}
