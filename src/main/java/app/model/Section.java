/*
 * Groups a question's option groups, numeric range, measurement, constraints, format, date
 * settings and pages in one plain holder.
 */
package app.model;

import java.util.List;

import app.data.model.Constraints;
import app.data.model.Page;

/**
 * The options and settings of a question.
 */
public class Section {
    /**
     * No field has a default, so a section built in code starts with null references and zero
     * numbers until each is set.
     */
    public String id;
    public List<Group> groups;
    public Settings settings;
    public Measurement measurement;
    public Constraints constraints;
    public Format format;
    public DateSettings dateSettings;
    public String attachmentId;
    public List<Page> pages;

    /** Range of a numeric answer. */
    public static class Settings {
        public double min;
        public double max;
        public double increment;
        public int precision;
    }

    public static class Format {
        public int type;
    }
}
