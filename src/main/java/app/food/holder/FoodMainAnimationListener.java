/*
 * Animator callback that, when the animation finishes, gives the owner's row its cooking colours
 * and resets its Y rotation.
 */
package app.food.holder;

import android.animation.Animator;

class FoodMainAnimationListener implements Animator.AnimatorListener {

	final FoodItemHolder owner;

	FoodMainAnimationListener(FoodItemHolder owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		owner.setCookingColors();
		// Resetting rotationY to 0 leaves the card facing front after a flip, so later rebinds are
		// not drawn turned.
		owner.getView().setRotationY(0);
	}

	@Override
	public void onAnimationRepeat(Animator animation) { }

	@Override
	public void onAnimationStart(Animator animation) { }
}
