/*
 * Abstract parent of animation URI constants; adds nothing beyond the uri string that UriConstant
 * stores.
 */
package app.asset;

public abstract class AnimationBase extends UriConstant {
    public AnimationBase(String str) {
        super(str);
    }
}
