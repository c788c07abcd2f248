/*
 * Declares an empty final class with no fields or methods.
 */
package session;

public final class Payload {
}
