/*
 * Data holder for one mudra entry: a drawable resource id, a name, and three text blocks for
 * steps, benefits and duration. The constructor fills it through the setters, and the adapter
 * reads the fields back to bind cards and to build intent extras.
 */
package velmetia.stayfit;

 public class Tips {
    private String name;
    private int image_id;

    private String step_detail;
    private String benefit_detail;
    private String duration_detail;

    /**
     * The argument order is image id, name, steps, benefits, duration. Any string may be null,
     * because nothing here checks the values.
     */
    public Tips(int iid, String n, String s,String b,String d) {
        setImage_id(iid);
        setName(n);
        setStep_detail(s);
        setBenefit_detail(b);
        setDuration_detail(d);
    }


    public int getImage_id() {
        return image_id;
    }

    public void setImage_id(int image_id) {
        this.image_id = image_id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getStep_detail() {
        return step_detail;
    }

    public void setStep_detail(String step_detail) {
        this.step_detail = step_detail;
    }



    public String getBenefit_detail() {
        return benefit_detail;
    }

    public void setBenefit_detail(String b) {
        this.benefit_detail = b;
    }

    public String getDuration_detail() {
        return duration_detail;
    }

    public void setDuration_detail(String d) {
        this.duration_detail = d;
    }
}
