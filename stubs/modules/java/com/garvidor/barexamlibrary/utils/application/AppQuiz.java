package com.garvidor.barexamlibrary.utils.application;

/**
 * Stand-in for the quiz library module's application object, which is not in this code. The
 * dashboard only hands it on.
 */
public class AppQuiz {
}
