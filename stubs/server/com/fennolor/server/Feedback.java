/*
 * Part of the server replacement (stubs/server):
 * What users think of the network: star ratings with a suggestion (rb_feedback_Set) and the
 * satisfaction survey (NetworkSurvey). Both are kept, each row naming its user.
 */
package com.fennolor.server;

import static com.fennolor.server.Server.normalizeMobile;
import static com.fennolor.server.Server.now;
import static com.fennolor.server.Server.obj;
import static com.fennolor.server.Server.toDouble;
import static com.fennolor.server.Server.wrap;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

final class Feedback {
    static final List<String> SURVEY_TYPES = Arrays.asList("Call", "Coverage", "Internet");
    static final List<String> LEVELS = Arrays.asList("Very Satisfied", "Satisfied", "Neutral", "Dissatisfied");

    private Feedback() {
    }

    static void register(Server s) {
        s.routes.put("rb_feedback_Set", r -> rate(s, r));
        s.routes.put("NetworkSurvey", r -> survey(s, r));
    }

    /** GET userId, voice, data, coverage (0 to 5 stars, "4.0" or "4,0"), suggestion, status. */
    static JsonObject rate(Server s, Server.Req r) {
        if (s.store.first("users", "UserLoginId", r.get("userId")) == null) {
            return feedbackSet(false, "Unknown user " + r.get("userId"));
        }
        JsonObject row = obj("FeedbackId", s.store.nextId("feedbacks", "FeedbackId"), "UserId", r.get("userId"));
        for (String key : new String[]{"voice", "data", "coverage"}) {
            double stars = toDouble(r.get(key).replace(',', '.'));
            if (!(stars >= 0 && stars <= 5)) {
                return feedbackSet(false, "The " + key + " rating must be 0 to 5 stars");
            }
            row.addProperty(Character.toUpperCase(key.charAt(0)) + key.substring(1), stars);
        }
        row.addProperty("Suggestion", r.get("suggestion"));
        row.addProperty("Status", r.get("status"));
        row.addProperty("CreatedDate", now());
        s.store.add("feedbacks", row);
        return feedbackSet(true, "Feedback " + Server.str(row, "FeedbackId") + " saved");
    }

    static JsonObject feedbackSet(boolean ok, String message) {
        return wrap("feedback_Set", obj("is_success", String.valueOf(ok), "message", message));
    }

    /** GET mobile, type (Call, Coverage or Internet), experience (a satisfaction level), extra1, extra2, lat, lng, suggestion. */
    static JsonObject survey(Server s, Server.Req r) {
        String mobile = normalizeMobile(r.get("mobile"));
        if (s.store.first("users", "Mobile", mobile) == null) {
            return surveyInfo(false, "This mobile number is not registered.");
        }
        if (!SURVEY_TYPES.contains(r.get("type"))) {
            return surveyInfo(false, "Please choose Call, Coverage or Internet.");
        }
        if (!LEVELS.contains(r.get("experience"))) {
            return surveyInfo(false, "Please choose how satisfied you are.");
        }
        String id = s.store.nextId("networkSurveys", "SurveyId");
        s.store.add("networkSurveys", obj("SurveyId", id, "Mobile", mobile, "Type", r.get("type"),
                "ExperienceLevel", r.get("experience"), "Extra1", r.get("extra1"), "Extra2", r.get("extra2"),
                "Latitude", r.get("lat"), "Longitude", r.get("lng"), "Comment", r.get("suggestion"), "CreatedDate", now()));
        return surveyInfo(true, "Survey " + id + " saved: " + r.get("type") + ", " + r.get("experience"));
    }

    static JsonObject surveyInfo(boolean ok, String message) {
        return wrap("NetworkSurvery_Info", obj("Is_Success", String.valueOf(ok), "Message", message));
    }
}
