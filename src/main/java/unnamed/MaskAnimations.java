/*
 * Holds a list of masks alongside two parallel lists of keyframe animations, built once from each
 * mask's path and opacity. Index i in every list refers to the same mask.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimations
{
    public final List<KeyframeAnimation<ShapePathData, Path>> maskAnimations;
    public final List<Mask> masks;
    public final List<KeyframeAnimation<Integer, Integer>> opacityAnimations;
    
    public MaskAnimations(final List<Mask> masks) {
        this.masks = masks;
        // Both lists are presized to the mask count and filled in mask order. The getters return
        // these live lists rather than copies.
        this.maskAnimations = new ArrayList<KeyframeAnimation<ShapePathData, Path>>(masks.size());
        this.opacityAnimations = new ArrayList<KeyframeAnimation<Integer, Integer>>(masks.size());
        for (int i = 0; i < masks.size(); ++i) {
            this.maskAnimations.add(masks.get(i).getMaskPath().createAnimation());
            this.opacityAnimations.add(masks.get(i).getOpacity().createAnimation());
        }
    }
    
    public List<KeyframeAnimation<ShapePathData, Path>> getMaskAnimations() {
        return this.maskAnimations;
    }
    
    public List<Mask> getMasks() {
        return this.masks;
    }
    
    public List<KeyframeAnimation<Integer, Integer>> getOpacityAnimations() {
        return this.opacityAnimations;
    }
}
