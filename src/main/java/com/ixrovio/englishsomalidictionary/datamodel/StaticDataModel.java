/*
 * Keeps quiz, category and link settings in public static fields, so all code in the process
 * shares one copy with no locking.
 */
package com.ixrovio.englishsomalidictionary.datamodel;

import com.ixrovio.englishsomalidictionary.QuestionDataModel;

import java.util.ArrayList;

public class StaticDataModel {

    public static int CompletionQuestion;
    public static String CompletionTime;
    public static int CompletionCorrectAnswerCount = 0;
 public static boolean isTablet;
 public static String categoryName;
 public static String categoryID;
 /**
  * Boxed Boolean fields start as null rather than false, so unboxing one before it is assigned
  * throws NullPointerException.
  */
 public static Boolean functionLock;
 public static Boolean buyThisApp;

 /**
  * Stays null until a list is assigned.
  */
 public static ArrayList<QuestionDataModel> questionList;
 public static int questionsNo = 0;
 public static int timeMin = 0;
 public static int launchMode = 0;

    public static String facebookLink;
    public static String shareAppLink;
    public static String interstitialID;


}
