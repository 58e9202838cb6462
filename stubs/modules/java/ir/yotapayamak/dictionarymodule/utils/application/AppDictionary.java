package ir.yotapayamak.dictionarymodule.utils.application;

/**
 * Stand-in for the dictionary library module's application object, which is not in this code. The
 * dashboard only hands it on.
 */
public class AppDictionary {
}
