/*
 * Tagged holder: the constructor's tag sets `type` and decides what kind of object `state` is.
 * Most methods cast `state` to the one type they need, so calling a method that does not match the
 * tag fails with ClassCastException. The method groups cover ASN.1 tagged-object reading checked
 * against a Class, token-type tests, ServiceHub accessors that verify the service before returning
 * it, ControlDelegate forwarding, shimmer attribute parsing and gradient computation, and
 * animation-frame list queries. Subclasses supply createValue, copyAttributes, getTemplateName and
 * the lifecycle hooks. The ad, map, queue and shimmer paths depend on them.
 */
package app.async;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;

import callbacks.CompletionCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.qd;

import service.EventLogger;
import service.ServiceConfig;
import service.ServiceHub;
import service.ServiceScope;
import service.ServiceUtils;
import service.SessionStore;
import service.TaskScheduler;

import shimmer.ShimmerConfig;

import signals.AdRequestBuilder2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import parser.Token$TokenType;

public abstract class AbstractHolder implements ControlDelegate, animatable.AnimatableValues, ServiceScope, handlers.HandlerFactory {

	/**
	 * Fixed at construction. equals compares by reference when it is 9, and toString prints frames
	 * when it is 3.
	 */
	public final int type;
	
	/**
	 * Shared target of every cast below, so its runtime class must fit the methods a given
	 * instance calls.
	 */
	public Object state;

	public AbstractHolder(int tag) {
		this.type = tag;

		// 4 gives an ad builder, 6 a 20-slot queue, 8 a callback bound to this holder, 10 a map
		// for getOrCreate, and any other tag a default ShimmerConfig.
		switch (tag) {
			case 4:
				// The builder starts with one empty device id, which putAdExtras removes when live
				// emulator ads are requested.
				state = new AdRequestBuilder2();
				((AdRequestBuilder2) state).deviceIds.add("");
				break;
			case 6:
				// The 20 matches the cap that offerItem enforces.
				state = com.bumptech.glide.util.Util.createQueue(20);
				break;
			case 8:
				state = new CompletionCallback(9, this);
				break;
			case 10:
				state = new HashMap<>();
				break;
			default:
				state = new ShimmerConfig();
		}
	}

	public AbstractHolder(int tag, Object arg) {
		this.type = tag;
		this.state = arg;
	}

	/**
	 * The flag is ignored and `state` stays null, so every state-casting method fails until a
	 * subclass sets it.
	 */
	public AbstractHolder(int tag, boolean flag) {
		this.type = tag;
	}

	/**
	 * Hub-backed form: the ServiceHub accessors further down cast `state` back to the hub.
	 */
	public AbstractHolder(ServiceHub hub) {
		this.type = 5;
		checks.Guard.notNull(hub);
		this.state = hub;
	}
	
	/**
	 * Empties the builder in place so it can be reused. A null builder is ignored.
	 */
	public static void clearBuilder(StringBuilder builder) {
		if (builder != null) {
			builder.delete(0, builder.length());
		}
	}
	
	/**
	 * Parses the bytes, then rejects any result that is not an instance of the Class held in
	 * `state`.
	 */
	public org.bouncycastle.asn1.ASN1Primitive decodeBytes(byte[] bytes) throws IOException {
		final org.bouncycastle.asn1.ASN1Primitive result = org.bouncycastle.asn1.ASN1Primitive.fromByteArray(bytes);
		checkType(result);
		return result;
	}

	/**
	 * Base version rejects implicit constructed content. readTagged reaches it for explicitness 3,
	 * and for 4 when the content is a sequence.
	 */
	public org.bouncycastle.asn1.ASN1Primitive encodeConstructed(org.bouncycastle.asn1.ASN1Sequence constructed) {
		throw new IllegalStateException("unexpected implicit constructed encoding");
	}

	/**
	 * Base version rejects implicit primitive content. readTagged reaches it for explicitness 4
	 * when the content is not a sequence.
	 */
	public org.bouncycastle.asn1.ASN1Primitive encodeImplicitPrimitive(org.bouncycastle.asn1.DEROctetString primitive) {
		throw new IllegalStateException("unexpected implicit primitive encoding");
	}

	/**
	 * Memoises createValue per key. Lookup, creation and insertion all happen while the map's own
	 * lock is held, so two threads never both create a value for the same key. containsKey keeps a
	 * stored null from being recomputed.
	 */
	public Object getOrCreate(final Object holder) {
		Object object;
		synchronized (state) {
			if (((HashMap) state).containsKey(holder)) {
				object = ((HashMap) state).get(holder);
			} else {
				object = createValue(holder);
				((HashMap) state).put(holder, object);
			}
		}
		return object;
	}
	
	/**
	 * State must be a Token$TokenType. These tests compare by identity against one constant each.
	 */
	public boolean isComment() {
		return (Token$TokenType) state == Token$TokenType.Comment;
	}

	public boolean isDoctype() {
		return (Token$TokenType) state == Token$TokenType.Doctype;
	}

	public boolean isEof() {
		return (Token$TokenType) state == Token$TokenType.EOF;
	}

	public boolean isEndTag() {
		return (Token$TokenType) state == Token$TokenType.EndTag;
	}

	public boolean isStartTag() {
		return (Token$TokenType) state == Token$TokenType.StartTag;
	}

	/**
	 * Accepts only tag class 128, the context-specific class, as its message says. Explicit reads
	 * require isExplicit(). For implicit reads, explicitness 1 is rejected, 3 wraps the content
	 * with toConstructed and passes it to encodeConstructed, 4 sends a sequence to
	 * encodeConstructed and anything else, cast to DEROctetString, to encodeImplicitPrimitive.
	 * Other values return the content unchanged. Every result is checked against the Class in
	 * `state`.
	 */
	public org.bouncycastle.asn1.ASN1Primitive readTagged(final asn1.Asn1Tagged tagObj, final boolean explicit) {
        if (128 != tagObj.tagClass) {
            throw new IllegalStateException("this method only valid for CONTEXT_SPECIFIC tags");
        }
        final org.bouncycastle.asn1.ASN1Encodable readerFact = tagObj.content;
        final org.bouncycastle.asn1.ASN1Primitive result;
        if (explicit) {
            if (!tagObj.isExplicit()) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            result = readerFact.toASN1Primitive();
            checkType(result);
        } else {
            final int tag = tagObj.explicitness;
            if (1 == tag) {
                throw new IllegalStateException("object explicit - implicit expected.");
            }
            final org.bouncycastle.asn1.ASN1Primitive obj = readerFact.toASN1Primitive();
            if (tag != 3) {
                if (tag != 4) {
                    checkType(obj);
                    result = obj;
                } else if (obj instanceof org.bouncycastle.asn1.ASN1Sequence) {
                    result = encodeConstructed((org.bouncycastle.asn1.ASN1Sequence) obj);
                } else {
                    result = encodeImplicitPrimitive((org.bouncycastle.asn1.DEROctetString) obj);
                }
            } else {
                result = encodeConstructed(tagObj.toConstructed(obj));
            }
        }
        checkType(result);
        return result;
    }
    
    /**
     * Keeps the pool at no more than 20 items. An item offered when 20 are already queued is
     * dropped without notice.
     */
    public void offerItem(keys.PoolKey item) {
        if (((ArrayDeque) state).size() < 20) {
            ((ArrayDeque) state).offer(item);
        }
	}

	/**
	 * State must be the CompletionCallback created by tag 8.
	 */
	public futures.ResultFuture getCompatCache() {
		CompletionCallback container = (CompletionCallback) state;
		return qd.a.a(container);
	}

	/**
	 * Returns the hub's config without the check that the verified getters perform.
	 */
	public ServiceConfig getDisplayInfo() {
		return ((ServiceHub) state).config;
	}

	/**
	 * Verifies the session store before handing it out, so callers never receive one that fails
	 * that check.
	 */
	public SessionStore getSessionState() {
		SessionStore info = ((ServiceHub) state).sessionStore;
		ServiceHub.verifyInitialized(info);
		return info;
	}

	public ServiceUtils getFlags() {
		ServiceUtils info = ((ServiceHub) state).utils;
		ServiceHub.verifyInitialized(info);
		return info;
	}
	
	/**
	 * Verifies the scheduler, then calls ensureReady; it returns nothing.
	 */
	public void flushState() {
		TaskScheduler handler = ((ServiceHub) state).scheduler;
		ServiceHub.verifyActive(handler);
		handler.ensureReady();
	}

    @Override
    public Context getContext() {
		return ((ServiceHub) state).context;
	}

    /**
     * The ControlDelegate methods pass straight through to `state`, which must itself be a
     * ControlDelegate.
     */
    @Override
    public ControlConfig getConfig() {
		return ((ControlDelegate) state).getConfig();
	}

    @Override
    public void addConfig(ControlConfig controller) {
		((ControlDelegate) state).addConfig(controller);
	}

    @Override
    public void clearConfig() {
		((ControlDelegate) state).clearConfig();
	}

    /**
     * With type 9, objects are equal only when they are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
		if (type != 9) {
			return super.equals(obj);
		}

		return this == obj;
	}

    /**
     * Stores the subclass's template name in the bundle under the compat template key. The bundle
     * must not be null.
     */
    public void saveTemplate(Bundle arg) {
		arg.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplateName());
	}

    @Override
    public Rect getBounds() {
		return ((ControlDelegate) state).getBounds();
	}

    @Override
    public time.Clock getClock() {
		return ((ServiceHub) state).clock;
	}

    /**
     * Like getScheduler, verifies the logger is active before returning it.
     */
    @Override
    public EventLogger getLogger() {
		final EventLogger timing = ((ServiceHub) state).logger;
		ServiceHub.verifyActive(timing);
		return timing;
	}
	
	@Override
	public common.CommonSettings getDefaults() {
		return ((ServiceHub) state).defaults;
	}

	@Override
	public void applyOptions(ControlOptions jsonGen) {
		((ControlDelegate) state).applyOptions(jsonGen);
	}

	@Override
	public void setMode(int arg) {
		((ControlDelegate) state).setMode(arg);
	}

	@Override
	public TaskScheduler getScheduler() {
		TaskScheduler handler = ((ServiceHub) state).scheduler;
		ServiceHub.verifyActive(handler);
		return handler;
	}

	@Override
	public futures.ResultFuture submitRequests(ArrayList arg, int i, int length) {
		return ((ControlDelegate) state).submitRequests(arg, i, length);
	}
	
	/**
	 * Files the bundle under the AdMob adapter's class name. When _emulatorLiveAds is true, the
	 * empty device id added at construction is removed. The cast on return only succeeds when this
	 * object is an ads.AdRequestBuilder.
	 */
	public AbstractHolder putAdExtras(Bundle bundle) {
        // ad extras
        AdRequestBuilder2 builder = (AdRequestBuilder2) state;
        String name = AdMobAdapter.class.getName();
        builder.adapterExtras.putBundle(name, bundle);
        if (bundle.getBoolean("_emulatorLiveAds")) {
			builder.deviceIds.remove("");
        }
        return (ads.AdRequestBuilder) this;
    }
	
	/**
	 * Fills the four-slot colour and position arrays in place. For shape 1, highlight fills the
	 * first two slots and base the last two, with stops at 0, intensity, intensity+dropoff and 1.
	 * Example: intensity 0.2 and dropoff 0.5 give 0, 0.2, 0.7, 1. For other shapes the band is
	 * centred: base, highlight, highlight, base. Example: intensity 0 and dropoff 0.5 give 0.25,
	 * 0.4995, 0.5005, 0.75, each clamped to [0,1].
	 */
	public ShimmerConfig computeGradient() {
        ShimmerConfig gradientState = (ShimmerConfig) state;
        int[] colors = gradientState.colors;
        int shape = gradientState.shape;
        if (shape != 1) {
            colors[0] = gradientState.baseColor;
            colors[2] = gradientState.highlightColor;
            colors[1] = gradientState.highlightColor;
            colors[3] = gradientState.baseColor;
        } else {
            int highlight = gradientState.highlightColor;
            colors[0] = highlight;
            colors[1] = highlight;
            int base = gradientState.baseColor;
            colors[2] = base;
            colors[3] = base;
        }
        float[] positions = gradientState.positions;
        if (shape != 1) {
            positions[0] = Math.max(((1.0f - gradientState.intensity) - gradientState.dropoff) / 2.0f, 0.0f);
            positions[1] = Math.max(((1.0f - gradientState.intensity) - 0.001f) / 2.0f, 0.0f);
            positions[2] = Math.min(((gradientState.intensity + 1.0f) + 0.001f) / 2.0f, 1.0f);
            positions[3] = Math.min(((gradientState.intensity + 1.0f) + gradientState.dropoff) / 2.0f, 1.0f);
        } else {
            positions[0] = 0.0f;
            positions[1] = Math.min(gradientState.intensity, 1.0f);
            positions[2] = Math.min(gradientState.intensity + gradientState.dropoff, 1.0f);
            positions[3] = 1.0f;
        }
        return gradientState;
    }

	/**
	 * The factory argument is not used. The handler wraps `state` with index 2.
	 */
	@Override
	public handlers.ValueHandler createHandler(com.bumptech.glide.load.model.MultiModelLoaderFactory context) {
		return new handlers.IndexedHandler(2, (handlers.HandlerSource) state);
	}

	/**
	 * State must be a Class. The exception names the class of the object that was rejected.
	 */
	public void checkType(org.bouncycastle.asn1.ASN1Primitive obj) {
        if (!((Class) state).isInstance(obj)) {
            throw new IllegalStateException("unexpected object: " + obj.getClass().getName());
        }
    }
	
	/**
	 * For type 3 this prints "values=[...]" from the frame list, or an empty string when the list
	 * is empty.
	 */
	@Override
    public String toString() {
		if (type != 3) {
			return super.toString();
		}
		final StringBuilder sb = new StringBuilder();
		final List<animation.AnimationFrame> list = (List<animation.AnimationFrame>) state;
		if (!list.isEmpty()) {
			sb.append("values=").append( Arrays.toString( list.toArray()) );
		}
		return sb.toString();
	}
	
	public abstract void onStart();
	
	public abstract void onStop();
	
	/**
	 * Used by saveTemplate as the stored template value.
	 */
	public abstract String getTemplateName();
	
	/**
	 * Called by applyTypedArray to produce the object it returns.
	 */
	public abstract AbstractHolder copyAttributes();
	
	/**
	 * Called by getOrCreate while the map lock is held, so it must not wait on another thread that
	 * needs the same map.
	 */
	public abstract Object createValue(final Object holder);

	public abstract void setListener(listeners.AdEventListener adListener);

	/**
	 * Reads only the indices that are present, and uses the current field as the fallback, so
	 * absent attributes leave the config unchanged. Negative durations, delays and sizes throw
	 * partway through, and fields already updated keep their new values.
	 */
	public AbstractHolder applyTypedArray(TypedArray arr) {
		if (arr.hasValue(3)) {
			((ShimmerConfig) state).clipToChildren = arr.getBoolean(3, ((ShimmerConfig) state).clipToChildren);
		}

		if (arr.hasValue(0)) {
			((ShimmerConfig) state).autoStart = arr.getBoolean(0, ((ShimmerConfig) state).autoStart);
		}

		// The alpha replaces only the top byte and the RGB part is kept. For example, 0.5 gives
		// (int)127.5, which is 127, so the alpha byte becomes 0x7F.
		if (arr.hasValue(1)) {
			// Limit alpha between 0 and 1.
			float alpha = Math.min(1.0f, Math.max(0.0f, arr.getFloat(1, .3f)));
			((ShimmerConfig) state).baseColor
					= (0x00FFFFFF & ((ShimmerConfig) state).baseColor) | ((int) (255f * alpha) << 24);
		}

		if (arr.hasValue(11)) {
			// Limit alpha between 0 and 1.
			float alpha = Math.min(1.0f, Math.max(0.0f, arr.getFloat(11, 1.0f)));
			((ShimmerConfig) state).highlightColor
					= (0x00FFFFFF & ((ShimmerConfig) state).highlightColor) | ((int) (255f * alpha) << 24);
		}

		if (arr.hasValue(7)) {
			// The long field is narrowed to int for the fallback, and the value read back is
			// widened again.
			long duration = arr.getInt(7, (int) ((ShimmerConfig) state).duration);
			if (duration < 0) {
				throw new IllegalArgumentException("Given a negative duration: " + duration);
			}
			((ShimmerConfig) state).duration = duration;
		}

		if (arr.hasValue(14)) {
			((ShimmerConfig) state).repeatCount = arr.getInt(14, ((ShimmerConfig) state).repeatCount);
		}

		if (arr.hasValue(15)) {
			long delay = arr.getInt(15, (int) ((ShimmerConfig) state).repeatDelay);
			if (delay < 0) {
				throw new IllegalArgumentException("Given a negative repeat delay: " + delay);
			}
			((ShimmerConfig) state).repeatDelay = delay;
		}

		if (arr.hasValue(16)) {
			((ShimmerConfig) state).repeatMode = arr.getInt(16, ((ShimmerConfig) state).repeatMode);
		}

		if (arr.hasValue(5)) {
			// Only 1 to 3 are kept. Any other value resets the direction to 0.
			switch (arr.getInt(5, ((ShimmerConfig) state).direction)) {
				case 1:
					((ShimmerConfig) state).direction = 1;
					break;
				case 2:
					((ShimmerConfig) state).direction = 2;
					break;
				case 3:
					((ShimmerConfig) state).direction = 3;
					break;
				default:
					((ShimmerConfig) state).direction = 0;
			}
		}

		if (arr.hasValue(17)) {
			// Any shape other than 1 becomes 0, the centred layout in computeGradient.
			switch (arr.getInt(17, ((ShimmerConfig) state).shape)) {
				case 1:
					((ShimmerConfig) state).shape = 1;
					break;
				default:
					((ShimmerConfig) state).shape = 0;
			}
		}

		if (arr.hasValue(6)) {
			float dropoff = arr.getFloat(6, ((ShimmerConfig) state).dropoff);
			if (dropoff < 0) {
				throw new IllegalArgumentException("Given invalid dropoff value: " + dropoff);
			}
			((ShimmerConfig) state).dropoff = dropoff;
		}

		if (arr.hasValue(9)) {
			int width = arr.getDimensionPixelSize(9, ((ShimmerConfig) state).width);
			if (width < 0) {
				throw new IllegalArgumentException("Given invalid width: " + width);
			}
			((ShimmerConfig) state).width = width;
		}

		if (arr.hasValue(8)) {
			int height = arr.getDimensionPixelSize(8, ((ShimmerConfig) state).height);
			if (height < 0) {
				throw new IllegalArgumentException("Given invalid height: " + height);
			}
			((ShimmerConfig) state).height = height;
		}

		if (arr.hasValue(13)) {
			float intensity = arr.getFloat(13, ((ShimmerConfig) state).intensity);
			if (intensity < 0) {
				throw new IllegalArgumentException("Given invalid intensity value: " + intensity);
			}
			((ShimmerConfig) state).intensity = intensity;
		}

		if (arr.hasValue(19)) {
			float ratio = arr.getFloat(19, ((ShimmerConfig) state).widthRatio);
			if (ratio < 0) {
				throw new IllegalArgumentException("Given invalid width ratio: " + ratio);
			}
			((ShimmerConfig) state).widthRatio = ratio;
		}

		if (arr.hasValue(10)) {
			float ratio = arr.getFloat(10, ((ShimmerConfig) state).heightRatio);
			if (ratio < 0) {
				throw new IllegalArgumentException("Given invalid height ratio: " + ratio);
			}
			((ShimmerConfig) state).heightRatio = ratio;
		}

		// Tilt is the only float here with no sign check.
		if (arr.hasValue(18)) {
			((ShimmerConfig) state).tilt = arr.getFloat(18, ((ShimmerConfig) state).tilt);
		}

		return this.copyAttributes();
	}

	@Override
	public List getValues() {
		return (List) state;
	}

	/**
	 * True for no frames, or for exactly one frame that reports itself constant.
	 */
	@Override
	public boolean isEmptyOrSingle() {
		List<animation.AnimationFrame> array = (List<animation.AnimationFrame>) state;
		return array.isEmpty() || array.size() == 1 && array.get(0).isConstant();
	}
}
