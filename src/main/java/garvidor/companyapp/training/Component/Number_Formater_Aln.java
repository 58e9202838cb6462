package garvidor.companyapp.training.Component;

/** Number formatting of the wider app; this code only constructs it. */
public class Number_Formater_Aln {
}
