// Stand-in for Google Mobile Ads' AdRequest.Builder as the decompiled code sees it (renamed, not served): the app's
// merged AbstractHolder with tag 4 holds its state (signals.AdRequestBuilder2).
package ads;

import app.async.AbstractHolder;

public class AdRequestBuilder extends AbstractHolder {
    public AdRequestBuilder(int tag) {
        super(tag);
    }

    @Override public void onStart() {}

    @Override public void onStop() {}

    @Override public String getTemplateName() { return null; }

    @Override public AbstractHolder copyAttributes() { return this; }

    @Override public Object createValue(Object holder) { return null; }

    @Override public void setListener(listeners.AdEventListener adListener) {}
}
