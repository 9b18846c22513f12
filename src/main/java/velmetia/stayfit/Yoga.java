/*
 * Data holder for one yoga pose: a drawable resource id, a name, and step, precaution and benefit
 * texts. The constructor fills it through the setters, and YogaAdapter reads it to bind cards and
 * build intent extras.
 */
package velmetia.stayfit;

 public class Yoga {
    private String name;
    private int image_id;
    /**
     * The steps are stored as step_detail but read and written through getDetail and setDetail,
     * the names the adapter uses.
     */
    private String step_detail;
    private String precaution_detail;
    private String benefit_detail;

    /*each yoga has one image, a name a detail
    * a precaution for this detail and a set of benefit for this yoga*/
    public Yoga(int iid, String n, String d,String p,String b) {
        // The argument order is image, name, steps, precautions, benefits. This differs from Tips,
        // where benefits come before duration.
        setImage_id(iid);
        setName(n);
        setDetail(d);
        setPrecaution_detail(p);
        setBenefit_detail(b);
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


    public String getDetail() { return step_detail; }

    public void setDetail(String d) {
        this.step_detail = d;
    }


    public String getPrecaution_detail() {
        return precaution_detail;
    }

    public void setPrecaution_detail(String p) {
        this.precaution_detail = p;
    }

    public String getBenefit_detail() {
        return benefit_detail;
    }

    public void setBenefit_detail(String b) {
        this.benefit_detail = b;
    }

}
