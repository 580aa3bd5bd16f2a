/*
 * Groups a user id, a token, the chosen answers and a file string into one value. The constructor
 * assigns each argument as given.
 */
package com.zaldevia.skinquality.bean;

import java.util.List;

public class SkinRequest {
    public String uid;
    public String token;
    public List<QuestionChildDataBean> questionAnswersJson;
    public String file;

    public SkinRequest(String uid, String token, List<QuestionChildDataBean> questionAnswersJson, String file) {
        this.uid = uid;
        this.token = token;
        this.questionAnswersJson = questionAnswersJson;
        this.file = file;
    }
}
