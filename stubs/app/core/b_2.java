// Stand-in for a Play-services Tasks listener merged into MultiHolder (onSuccess): no library behind it.
package app.core;

public interface b_2 {
    void d(Object result);
}
