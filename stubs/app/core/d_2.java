// Stand-in for a Play-services Tasks listener merged into MultiHolder (onCanceled): no library behind it.
package app.core;

public interface d_2 {
    void o();
}
