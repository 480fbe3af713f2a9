/*
 * Clamps the position the linear snap picks after a fling to within maxFlingBlocks blocks of the
 * item now snapped; a block is the grid's span count of positions, or a single position outside a
 * GridLayoutManager.
 */
package com.renbera.general.home

import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Snaps a horizontal grid to whole columns, letting a fling move at most maxFlingBlocks columns.
 */
class SnapToBlock(private val maxFlingBlocks: Int) : LinearSnapHelper() {

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        val snapView: View = findSnapView(layoutManager) ?: return target
        val current = layoutManager.getPosition(snapView)
        if (target == RecyclerView.NO_POSITION) return target
        val itemsPerBlock = (layoutManager as? androidx.recyclerview.widget.GridLayoutManager)?.spanCount ?: 1
        val maxJump = maxFlingBlocks * itemsPerBlock
        // For example, with spanCount 3 and maxFlingBlocks 2, maxJump is 6: from position 10, a
        // target of 25 becomes 16 and a target of 2 becomes 4.
        return if (abs(target - current) > maxJump) {
            if (target > current) current + maxJump else current - maxJump
        } else target
    }
}
