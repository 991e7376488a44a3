// Stand-in for the Mobile Ads SDK's ad-request pipeline holder (renamed, not served): the parts a request uses.
package app.dispatch;

public class RequestPipeline {
    public Object listener;
    public Object context;
    public Object signalSource;
    public Object taskGraph;
    public Object executor;
    public Object store;
    public Object versionInfo;
    public Object settings;
}
