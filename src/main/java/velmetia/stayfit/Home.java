/*
 * Holds one grid entry: a drawable resource id, a name and three text blocks for procedure,
 * benefits and the "depen" text. The constructor stores each through its setter.
 */
package velmetia.stayfit;

public class Home {
    private String name;
    private int h_Image;
    private String procedure_details;
    private String benefit_details;
    private String depen_details;

    /**
     * The argument order puts the image id first, then the name, which differs from the order the
     * fields are declared in.
     */
    public Home(int image_id, String name, String procedure_details,String benefit_details,String depen_details){
        this.setImage_id(image_id);
        this.setName(name);
        this.setProcedure_details(procedure_details);
        this.setBenefit_details(benefit_details);
        this.setDepen_details(depen_details);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }



    /**
     * Returns h_Image; callers pass it to setImageResource, so it must be a valid drawable
     * resource id.
     */
    public int getImage_id() {
        return h_Image;
    }

    public void setImage_id(int h_Image) {
        this.h_Image = h_Image;
    }

    public String getProcedure_details() {
        return procedure_details;
    }

    public void setProcedure_details(String procedure_details) {
        this.procedure_details = procedure_details;
    }

    public String getBenefit_details() {
        return benefit_details;
    }

    public void setBenefit_details(String benefit_details) {
        this.benefit_details = benefit_details;
    }

    public String getDepen_details() {
        return depen_details;
    }

    public void setDepen_details(String depen_details) {
        this.depen_details = depen_details;
    }
}
