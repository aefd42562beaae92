/*
 * Small animation helpers: a platform interpolator loader, typed Property bases that let animators
 * call a primitive setter, and a no-op transition listener to subclass.
 */
package com.jalrilix.earlybird.util;

import android.content.Context;
import android.transition.Transition;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class AnimUtils {

    /**
     * Reads the platform's fast_out_slow_in interpolator resource, which exists only from API 21
     * on.
     */
    public static Interpolator getFastOutSlowInInterpolator(Context context) {
        return AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
    }

    /**
     * A float property that animators set through a primitive setter.
     */
    public abstract static class FloatProperty<T> extends Property<T, Float> {
        public FloatProperty(String name) {
            super(Float.class, name);
        }

        public abstract void setValue(T object, float value);

        /**
         * Final so that subclasses only write setValue. The boxed value is unboxed on the way, so
         * a null Float throws NullPointerException.
         */
        @Override
        public final void set(T object, Float value) {
            setValue(object, value);
        }
    }

    /**
     * An int property that animators set through a primitive setter.
     */
    public abstract static class IntProperty<T> extends Property<T, Integer> {
        public IntProperty(String name) {
            super(Integer.class, name);
        }

        public abstract void setValue(T object, int value);

        /**
         * Same forwarding as FloatProperty: a null Integer fails on unboxing before setValue runs.
         */
        @Override
        public final void set(T object, Integer value) {
            setValue(object, value);
        }
    }

    /**
     * Lets a listener override only the transition events it needs.
     */
    public static class TransitionListenerAdapter implements Transition.TransitionListener {
        /**
         * Every callback here is empty, so a subclass that overrides none of them ignores all
         * events.
         */
        @Override
        public void onTransitionStart(Transition transition) {
        }

        @Override
        public void onTransitionEnd(Transition transition) {
        }

        @Override
        public void onTransitionCancel(Transition transition) {
        }

        @Override
        public void onTransitionPause(Transition transition) {
        }

        @Override
        public void onTransitionResume(Transition transition) {
        }
    }
}
