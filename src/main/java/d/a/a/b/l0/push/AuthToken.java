/*
 * Holds one token string, set by the constructor and reassignable afterwards.
 */
package d.a.a.b.l0.push;

public class AuthToken {
    public String token;

    public AuthToken(String token) {
        this.token = token;
    }
}
