package garvidor.companyapp.training.BaseModel;

import java.util.List;

/** One page of a product's items, and whether the user may add to them. */
public class Ser_Products {
    private List<Obj_Data> data;
    private Meta meta;
    private boolean access_status;
    private String access_message;

    public List<Obj_Data> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public boolean isAccess_status() {
        return access_status;
    }

    public String getAccess_message() {
        return access_message;
    }

    public static class Meta {
        private int per_page;

        public int getPerPage() {
            return per_page;
        }
    }
}
