package garvidor.companyapp.training.BaseModel;

/** One item of a list from the server: its title and its file. */
public class Obj_Data {
    private String title;
    private Obj_File file;

    public String getTitle() {
        return title;
    }

    public Obj_File getFile() {
        return file;
    }

    /** Paths relative to the file base URL. */
    public static class Obj_File {
        private String path;
        private String cover;

        public String getPath() {
            return path;
        }

        public String getCover() {
            return cover;
        }
    }
}
