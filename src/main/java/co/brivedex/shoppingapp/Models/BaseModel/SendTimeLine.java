/*
 * Holds a week of time windows, one object per day from sat through fri, each wrapping a single
 * Morning with from and to strings. Gson maps it to JSON through the Expose and SerializedName
 * annotations, so the JSON nests as a day key, then morning, then from and to. The $$Parcelable
 * wrappers pass the same objects through Android Parcels. They use the all-argument constructors
 * because they read every field before building an object. No field is checked for null, and the
 * setters let any day or window be replaced after construction.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class SendTimeLine {

    /**
     * The string in each SerializedName annotation must stay as written. Renaming the Java field does not
     * change it.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sat")
    private Sat sat;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("sun")
    private Sun sun;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("mon")
    private Mon mon;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("tue")
    private Tue tue;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("wed")
    private Wed wed;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("thu")
    private Thu thu;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("fri")
    private Fri fri;

    /**
     * Argument order is sat, sun, mon, tue, wed, thu, fri, the order in which
     * SendTimeLine$$Parcelable reads the days. Each day has its own class, so passing, say, a Mon
     * where a Tue is expected does not compile, even though the classes hold the same single
     * field.
     */
    public SendTimeLine(Sat sat, Sun sun, Mon mon, Tue tue, Wed wed, Thu thu, Fri fri) {
        this.sat = sat;
        this.sun = sun;
        this.mon = mon;
        this.tue = tue;
        this.wed = wed;
        this.thu = thu;
        this.fri = fri;
    }

    public Fri getFri() {
        return fri;
    }

    public Mon getMon() {
        return mon;
    }

    public Sat getSat() {
        return sat;
    }

    public Sun getSun() {
        return sun;
    }

    public Thu getThu() {
        return thu;
    }

    public Tue getTue() {
        return tue;
    }

    public Wed getWed() {
        return wed;
    }

    /**
     * Each setter stores the reference as given and accepts null. A day replaced here is what
     * getFri returns to the parcel wrapper the next time this object is written.
     */
    public void setFri(Fri fri) {
        this.fri = fri;
    }

    public void setMon(Mon mon) {
        this.mon = mon;
    }

    public void setSat(Sat sat) {
        this.sat = sat;
    }

    public void setSun(Sun sun) {
        this.sun = sun;
    }

    public void setThu(Thu thu) {
        this.thu = thu;
    }

    public void setTue(Tue tue) {
        this.tue = tue;
    }

    public void setWed(Wed wed) {
        this.wed = wed;
    }

    /**
     * Fri, Mon, Sat, Sun, Thu, Tue and Wed all have the same shape, one field under the JSON key
     * morning. They are still separate types, so code cannot treat one day as another.
     */
    public static class Fri {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        /**
         * The parcel read passes the Morning it decoded straight in, so a Morning shared between
         * days stays shared.
         */
        public Fri(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

    /**
     * Morning holds a from and to pair as plain text. Nothing here parses or compares them, so any
     * format the JSON carries passes through unchanged.
     */
    public static class Morning {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("from")
        private String from;
        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("to")
        private String to;

        /**
         * Parameter order is from, then to. SendTimeLine$Morning$$Parcelable relies on this when
         * it passes its two readString results.
         */
        public Morning(String from, String to) {
            this.from = from;
            this.to = to;
        }

        public String getFrom() {
            return from;
        }

        public String getTo() {
            return to;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }

    /**
     * Same shape as Fri, kept as its own type, so a SendTimeLine only accepts it through the mon
     * slot.
     */
    public static class Mon {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        public Mon(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

    public static class Sat {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        public Sat(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

    public static class Sun {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        public Sun(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

    public static class Thu {

        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        public Thu(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

    public static class Tue {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        public Tue(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

    public static class Wed {


        @com.google.gson.annotations.Expose
        @com.google.gson.annotations.SerializedName("morning")
        private Morning morning;

        public Wed(Morning morning) {
            this.morning = morning;
        }

        public Morning getMorning() {
            return morning;
        }

        public void setMorning(Morning morning) {
            this.morning = morning;
        }
    }

}
