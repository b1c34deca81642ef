/*
 * Draws one row of the first section. It holds the list, the click callback and the outer change
 * flags captured when the column was built. For each call it reads the item at the given index and
 * hands it to RowEventKt.RowEvent inside a replaceable group.
 */
package app.bookmark.ui;

import java.util.List;

import l0.Composer;
import l0.ComposerKt;

import lh.Function1;
import lh.Function4;

import mh.Lambda;

import x.LazyItemScope;

import app.ui2.RowEventKt;

import app.model.EventListItem;

import zg.Unit;

public final class Section1ItemContent extends Lambda implements Function4
{
	final List items;
	final Function1 onClick;
	final int changed;

	public Section1ItemContent( final List items, final Function1 onClick, final int changed )
	{
		super( 4 );
		this.items = items;
		this.onClick = onClick;
		this.changed = changed;
	}

	@Override
	public Object invoke( final Object scope, final Object index, final Object composer, final Object changed )
	{
		this.renderItem( (LazyItemScope) scope, ( (Number) index ).intValue(), (Composer) composer, ( (Number) changed ).intValue() );
		return Unit.INSTANCE;
	}

	public final void renderItem( final LazyItemScope $this$items, final int index, final Composer composer, final int changed )
	{
		int dirty = changed;
		// Any flag slot the caller left at zero is filled in by asking the composer. The scope
		// slot gets 4 if the scope changed and 2 if not; the index slot gets 32 or 16. So zero
		// flags with an unchanged scope and index give 2 | 16 = 18.
		if( ( changed & 0xE ) == 0x0 )
		{
			dirty |= ( composer.changed( (Object) $this$items ) ? 4 : 2 );
		}
		if( ( changed & 0x70 ) == 0x0 )
		{
			dirty |= ( composer.changed( index ) ? 32 : 16 );
		}
		if( ( dirty & 0x2DB ) == 0x92 && composer.getSkipping() )
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventStart( -632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)" );
			}
			// The index must fall within the captured list, or get throws.
			final EventListItem obj = (EventListItem) this.items.get( index );
			composer.startReplaceableGroup( 479473352 );
			final int itemDirty = dirty & 0xE | ( composer.changed( (Object) obj ) ? 32 : 16 );
			if( ( itemDirty & 0x2D1 ) == 0x90 && composer.getSkipping() )
			{
				composer.skipToGroupEnd();
			}
			else
			{
				// The item's 16 or 32 shifts down to 2 or 4. The outer bits 10 to 12, which are
				// onEventClick's slot in Content, move to bits 4 to 6. For example, 3656 becomes
				// 57 after the shift and 48 after masking with 0x70.
				RowEventKt.RowEvent( obj, this.onClick, composer, itemDirty >> 3 & 0xE | this.changed >> 6 & 0x70 );
			}
			composer.endReplaceableGroup();
			if( ComposerKt.isTraceInProgress() )
			{
				ComposerKt.traceEventEnd();
			}
		}
	}

}
