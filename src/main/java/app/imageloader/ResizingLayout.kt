/*
 * Serves as both a Compose layout modifier and a Coil size resolver. Each measure pass stores the
 * incoming constraints in a state flow and places the child unchanged at its origin. size() then
 * reads that flow and returns the first non-zero constraints as a Coil size, so it suspends until
 * a measure pass has supplied them.
 */
package app.imageloader

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

internal class ResizingLayout : SizeResolver, LayoutModifier {

    /**
     * Starts at zero constraints, which sizeOf maps to null, so size() waits for a real
     * measurement rather than resolving to an empty size.
     */
    private val flow = MutableStateFlow(Constraints.fixed(0, 0))

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        flow.value = constraints
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    override suspend fun size(): Size = LatestImageFlow(flow).first()

    // Emits a size for every constraint that converts to one; others are skipped.
    private class LatestImageFlow(
        private val source: Flow<Constraints>
    ) : Flow<Size> {

        override suspend fun collect(collector: FlowCollector<Size>) {
            source.collect(LatestImageCollector(collector))
        }

        private class LatestImageCollector(
            private val collector: FlowCollector<Size>
        ) : FlowCollector<Constraints> {

            override suspend fun emit(value: Constraints) {
                value.sizeOf()?.let { size -> collector.emit(size) }
            }
        }
    }
}

/** The size the constraints allow: unbounded sides are undefined, zero constraints give none. */
private fun Constraints.sizeOf(): Size? = when {
    // True when either max side is 0: for example, maxWidth 300 with maxHeight 0 yields null, so
    // the resolver keeps waiting.
    isZero -> null
    else -> Size(
        if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
        if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined
    )
}
