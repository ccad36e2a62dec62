package com.jaldevio.sdk.request.model;

import java.util.List;

/**
 * One question of a questionnaire; Type names its kind (Text, Number, Choice, Date, Rating...),
 * Configuration is its JSON display settings.
 */
public class QuestionApiModel {
    public String Id;
    public String Text;
    public String Type;
    public int Order;
    public boolean Required;
    public String Configuration;
    public List<QuestionOptionApiModel> Options;
}
