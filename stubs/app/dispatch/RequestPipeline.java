// Stand-in for the Mobile Ads SDK's ad-request pipeline holder (renamed, not served): the parts a request uses.
package app.dispatch;

public class RequestPipeline {
    public final Object listener;
    public final Object context;
    public final Object signalSource;
    public final Object taskGraph;
    public final Object executor;
    public final Object store;
    public final Object versionInfo;
    public final Object settings;

    public RequestPipeline(Object listener, Object context, Object signalSource, Object taskGraph,
                           Object executor, Object store, Object versionInfo, Object settings) {
        this.listener = listener;
        this.context = context;
        this.signalSource = signalSource;
        this.taskGraph = taskGraph;
        this.executor = executor;
        this.store = store;
        this.versionInfo = versionInfo;
        this.settings = settings;
    }
}
