// Stand-in for jsoup's Token.TokenType (package-private in the served jsoup 1.15.3, so unusable from app code).
package parser;

public enum Token$TokenType {
    Doctype, StartTag, EndTag, Comment, Character, EOF
}
