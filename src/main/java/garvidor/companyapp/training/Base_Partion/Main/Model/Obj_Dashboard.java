package garvidor.companyapp.training.Base_Partion.Main.Model;

/** One dashboard button: title, icon path, the action a tap runs with its value, and a badge. */
public class Obj_Dashboard {
    private String btn_title;
    private String btn_icon;
    private String btn_click_action;
    private String btn_value;
    private boolean badge;

    public String getBtn_title() {
        return btn_title;
    }

    public String getBtn_icon() {
        return btn_icon;
    }

    public String getBtn_click_action() {
        return btn_click_action;
    }

    public String getBtn_value() {
        return btn_value;
    }

    public boolean isBadge() {
        return badge;
    }
}
