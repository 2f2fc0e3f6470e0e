package com.ixrovio.englishsomalidictionary;

/**
 * One quiz question, the element type of StaticDataModel.questionList.
 */
public class QuestionDataModel {
}
