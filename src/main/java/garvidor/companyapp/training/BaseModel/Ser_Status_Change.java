package garvidor.companyapp.training.BaseModel;

/** The server's answer to a change such as logout; this code reads none of it. */
public class Ser_Status_Change {
}
