/*
 * Declares an open, subclassable exception that any NullPointerException handler also catches.
 */
package unnamed

/**
 * It calls the no-argument superclass constructor, so it carries no detail message.
 */
open class NullPointerAlert : NullPointerException()
