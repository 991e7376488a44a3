// Stand-in for CameraX's ProcessingRequest under its obfuscated name (CameraX not served).
package A;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class p_2 {
    /** Stage-id tag key. */
    public Object g;
    /** Take-picture callback. */
    public final Callback f = new Callback();
    /** Stage ids still expected. */
    public final List<Integer> h = new ArrayList<>();
    /** Capture future. */
    public final E.f_2 i = new E.f_2();

    public static final class Callback {
        public boolean g;
        public final Listener e = new Listener();
        public final Request a = new Request();
        public final Manager b = new Manager();

        public void a() {}
    }

    public static final class Listener {
        public void a(Object result) {}

        public void b(Throwable error) {}
    }

    public static final class Request {
        public int a;
        public Executor b = Runnable::run;
    }

    public static final class Manager {
        public final ArrayDeque<Object> a = new ArrayDeque<>();

        public void c() {}
    }
}
