/*
 * Exception whose message is the code, a space and then the text; the message field keeps the text
 * without the code.
 */
package app.vpn.ui;

public final class CodedException extends Exception {
    public CodedException(String message, int code) {
        super(code + " " + message);
        this.code = code;
        this.message = message;
    }

    public final int code;
    public final String message;
}
