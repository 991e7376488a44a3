// Stand-in for a Play-services Tasks listener merged into MultiHolder (onFailure): no library behind it.
package app.core;

public interface e {
    void A(Exception error);
}
