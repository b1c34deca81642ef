/*
 * Composes a prompt from a required title and body text, a first button, an optional second button
 * and an optional icon, through the composer passed in. It first folds per-argument bits into one
 * dirty value and, when that value and startedComposer.r() allow, takes the z() branch instead of
 * rebuilding. Otherwise it builds one Lambda slot object per part, wraps each with
 * ComposableLambdaKt.b and hands them, with a remembered dismiss handler, to c_2.a. On both paths
 * it then asks x() for a scope and, if one exists, registers a body that calls BasicDialog again
 * with the same arguments.
 */
package app.dialog;

import i1.Painter;

import j0.ButtonKt;
import j0.IconKt;
import j0.TextKt;
import j0.c_2;

import l0.Composer;
import l0.ComposerKt;
import l0.ScopeUpdateScope;
import l0.j2_2;

import lh.Function0;
import lh.Function2;
import lh.Function3;

import mh.Intrinsics;
import mh.Lambda;

import t0.ComposableLambda;
import t0.ComposableLambdaKt;

import w.RowScope;

import zg.Unit;

/**
 * Abstract only so it cannot be instantiated directly; it holds just the static BasicDialog
 * method.
 */
public abstract class BasicDialog
{
  /**
   * In changed, bit 0 stands alone and each parameter owns three bits in declaration order, masked
   * by 14, 112, 896, 7168 and 57344. defaultMask uses bits 1, 2, 4, 8 and 16 for the same five
   * parameters.
   */
  public static final void BasicDialog( final DialogButton confirmButton, DialogButton secondButton, String dialogTitle, String dialogText, Painter icon, Composer composer, int changed, int defaultMask )
  {
    int firstDirty;
    int secondDirty;
    int iconDirty;
    int dirty;
    DialogButton firstButton = confirmButton;
    String dialogTitle2 = dialogTitle;
    String dialogText2 = dialogText;
    Intrinsics.g( dialogTitle2, "dialogTitle" );
    Intrinsics.g( dialogText2, "dialogText" );
    // Every later composer call in this method goes through the returned startedComposer, and
    // -252496532 is the same key later passed to ComposerKt.S.
    Composer startedComposer = composer.o( -252496532 );
    // A defaulted confirmButton gets 6 in its slot without calling Q. Otherwise the slot gets 4
    // when Q returns true for firstButton and 2 when it returns false.
    if( ( defaultMask & 1 ) != 0 )
    {
      firstDirty = changed | 6;
    }
    else
    {
      firstDirty = changed;
      // Bits the caller already set under 14 are kept as given, and Q is not called for that slot.
      if( ( changed & 14 ) == 0 )
      {
        firstDirty |= startedComposer.Q( firstButton ) ? 4 : 2;
      }
    }
    // The same three-way choice repeats one slot higher for each later parameter: 48, 32 or 16 for
    // secondButton; 384, 256 or 128 for dialogTitle; 3072, 2048 or 1024 for dialogText; 24576,
    // 16384 or 8192 for icon. Each step ORs into the running value, so earlier slots are kept.
    if( ( defaultMask & 2 ) != 0 )
    {
      firstDirty |= 48;
      secondDirty = firstDirty;
    }
    else
    {
      secondDirty = firstDirty;
      if( ( changed & 112 ) == 0 )
      {
        secondDirty = firstDirty | ( startedComposer.Q( secondButton ) ? 32 : 16 );
      }
    }
    // dialogTitle and dialogText are never replaced when defaulted; only their dirty bits change.
    if( ( defaultMask & 4 ) != 0 )
    {
      secondDirty |= 384;
    }
    else if( ( changed & 896 ) == 0 )
    {
      secondDirty |= startedComposer.Q( dialogTitle2 ) ? 256 : 128;
    }
    if( ( defaultMask & 8 ) != 0 )
    {
      secondDirty |= 3072;
    }
    else if( ( changed & 7168 ) == 0 )
    {
      secondDirty |= startedComposer.Q( dialogText2 ) ? 2048 : 1024;
    }
    if( ( defaultMask & 16 ) != 0 )
    {
      secondDirty |= 24576;
      iconDirty = secondDirty;
    }
    else
    {
      iconDirty = secondDirty;
      if( ( changed & 57344 ) == 0 )
      {
        iconDirty = secondDirty | ( startedComposer.Q( icon ) ? 16384 : 8192 );
      }
    }
    // Nothing changed and the composer allows skipping: keep the previous composition
    if( ( iconDirty & 46811 ) == 9362 && startedComposer.r() )
    {
      // Masking with 46811 keeps bit 0 plus the lowest and highest bit of each slot, and 9362
      // demands exactly the lowest bit of every slot. So slot values 2 and 6 pass, while 4, any
      // high bit or a set bit 0 fails. Example: changed = 0, no defaults and Q false for all five
      // gives 2+16+128+1024+8192 = 9362. If Q is true for dialogTitle, 256 replaces 128, bit 7 is
      // lost, the value masks to 9234 and the else branch runs.
      startedComposer.z();
      // dirty is assigned exactly once on each path, so it stays effectively final and TitleSlot
      // and TextSlot can capture it.
      dirty = iconDirty;
    }
    else
    {
      dirty = iconDirty;
      // Defaulted optional arguments become null here, so the null checks in DismissAction,
      // SecondButtonSlot and IconSlot skip them.
      if( ( defaultMask & 2 ) != 0 )
      {
        secondButton = null;
      }
      if( ( defaultMask & 16 ) != 0 )
      {
        icon = null;
      }
      // Each ComposerKt.S call made while G() is true is paired with an R() call under the same
      // test at the end of its branch.
      if( ComposerKt.G() )
      {
        ComposerKt.S( -252496532, iconDirty, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog (AlertDialog.kt:16)" );
      }
      // A new DismissAction is built only when Q returns true for secondButton, which may already
      // be null, or when f() returns the object from Composer.a.a(). Otherwise the object from f()
      // is reused as onDismiss.
      startedComposer.e( 1157296644 );
      final boolean secondChanged = startedComposer.Q( secondButton );
      Object remembered = startedComposer.f();
      if( secondChanged || remembered == Composer.a.a() )
      {
        // secondButton is reassigned above, so a local class cannot capture it; this
        // never-reassigned copy is captured instead.
        DialogButton dismissButton = secondButton;
        // Dismissing the dialog runs the second button's action
        class DismissAction extends Lambda implements Function0
        {
          DismissAction()
          {
            super( 0 );
          }

          /**
           * Does nothing when there is no second button or its listener is null; otherwise runs
           * that listener.
           */
          public final void dismiss()
          {
            DialogButton dialogButton = dismissButton;
            if( dialogButton != null )
            {
              Function0 listener = dialogButton.getListener();
              if( listener != null )
              {
                listener.invoke();
              }
            }
          }

          /**
           * Forwards to dismiss so the object works wherever a Function0 is expected, such as the
           * onDismiss argument of c_2.a.
           */
          @Override
          public Object invoke()
          {
            dismiss();
            return Unit.a;
          }
        }

        DismissAction dismissAction = new DismissAction();
        startedComposer.H( dismissAction );
        remembered = dismissAction;
      }
      startedComposer.N();
      Function0 onDismiss = (Function0) remembered;
      // Builds the first button only when firstButton is non-null; its click action and label both
      // come from that DialogButton.
      class FirstButtonSlot extends Lambda implements Function2
      {
        FirstButtonSlot()
        {
          super( 2 );
        }

        public final void content( Composer innerComposer, int flags )
        {
          // 11 keeps bits 0, 1 and 3, and the z() branch needs only bit 1 set among them plus r()
          // returning true: the single-slot form of the outer 46811/9362 test.
          if( ( flags & 11 ) == 2 && innerComposer.r() )
          {
            innerComposer.z();
          }
          else
          {
            if( ComposerKt.G() )
            {
              ComposerKt.S( -1329045580, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous> (AlertDialog.kt:38)" );
            }
            DialogButton dialogButton = firstButton;
            if( dialogButton != null )
            {
              class FirstButtonAction extends Lambda implements Function0
              {
                private final DialogButton button;

                FirstButtonAction( DialogButton dialogButton )
                {
                  super( 0 );
                  this.button = dialogButton;
                }

                public final void run()
                {
                  button.getListener().invoke();
                }

                @Override
                public Object invoke()
                {
                  run();
                  return Unit.a;
                }
              }

              class FirstButtonLabel extends Lambda implements Function3
              {
                private final DialogButton button;

                FirstButtonLabel( DialogButton dialogButton )
                {
                  super( 3 );
                  this.button = dialogButton;
                }

                public final void content( RowScope rowScope, Composer innerComposer, int flags )
                {
                  Intrinsics.g( rowScope, "$this$TextButton" );
                  // 81 keeps bits 0, 4 and 6; the z() branch needs only bit 4 set among them plus
                  // r() returning true.
                  if( ( flags & 81 ) == 16 && innerComposer.r() )
                  {
                    innerComposer.z();
                  }
                  else
                  {
                    if( ComposerKt.G() )
                    {
                      ComposerKt.S( 531850914, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:44)" );
                    }
                    TextKt.b(
                      this.button.getTitle(),
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      innerComposer,
                      0,
                      0,
                      131070
                    );
                    if( ComposerKt.G() )
                    {
                      ComposerKt.R();
                    }
                  }
                }

                @Override
                public Object invoke( Object scopeArg, Object composerArg, Object flagsArg )
                {
                  content( (RowScope) scopeArg, (Composer) composerArg, ( (Number) flagsArg ).intValue() );
                  return Unit.a;
                }
              }

              // Same pattern as onDismiss: a new FirstButtonAction is made only when Q returns
              // true for this button or f() returns Composer.a.a().
              innerComposer.e( 1157296644 );
              boolean buttonChanged = innerComposer.Q( dialogButton );
              Object rememberedAction = innerComposer.f();
              if( buttonChanged || rememberedAction == Composer.a.a() )
              {
                FirstButtonAction action = new FirstButtonAction( dialogButton );
                innerComposer.H( action );
                rememberedAction = action;
              }
              innerComposer.N();
              // 531850914 matches the key FirstButtonLabel passes to ComposerKt.S.
              ButtonKt.b( (Function0) rememberedAction, null, false, null, null, null, null, null, null, ComposableLambdaKt.b( innerComposer, 531850914, true, new FirstButtonLabel( firstButton ) ), innerComposer, 805306368, 510 );
            }
            if( ComposerKt.G() )
            {
              ComposerKt.R();
            }
          }
        }

        @Override
        public Object invoke( Object composerArg, Object flagsArg )
        {
          content( (Composer) composerArg, ( (Number) flagsArg ).intValue() );
          return Unit.a;
        }
      }

      // -1329045580 matches the key FirstButtonSlot passes to ComposerKt.S.
      ComposableLambda firstButtonContent = ComposableLambdaKt.b( startedComposer, -1329045580, true, new FirstButtonSlot() );
      DialogButton secondButtonValue = secondButton;
      // Mirrors FirstButtonSlot but reads secondButtonValue, so no button is added when the second
      // button was omitted or defaulted to null.
      class SecondButtonSlot extends Lambda implements Function2
      {
        SecondButtonSlot()
        {
          super( 2 );
        }

        public final void content( Composer innerComposer, int flags )
        {
          if( ( flags & 11 ) == 2 && innerComposer.r() )
          {
            innerComposer.z();
          }
          else
          {
            if( ComposerKt.G() )
            {
              ComposerKt.S( 1042671286, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous> (AlertDialog.kt:49)" );
            }
            DialogButton dialogButton = secondButtonValue;
            if( dialogButton != null )
            {
              class SecondButtonAction extends Lambda implements Function0
              {
                private final DialogButton button;

                SecondButtonAction( DialogButton dialogButton )
                {
                  super( 0 );
                  this.button = dialogButton;
                }

                public final void run()
                {
                  button.getListener().invoke();
                }

                @Override
                public Object invoke()
                {
                  run();
                  return Unit.a;
                }
              }

              class SecondButtonLabel extends Lambda implements Function3
              {
                private final DialogButton button;

                SecondButtonLabel( DialogButton dialogButton )
                {
                  super( 3 );
                  this.button = dialogButton;
                }

                public final void content( RowScope rowScope, Composer innerComposer, int flags )
                {
                  Intrinsics.g( rowScope, "$this$TextButton" );
                  if( ( flags & 81 ) == 16 && innerComposer.r() )
                  {
                    innerComposer.z();
                  }
                  else
                  {
                    if( ComposerKt.G() )
                    {
                      ComposerKt.S( -1391399516, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:55)" );
                    }
                    TextKt.b(
                      this.button.getTitle(),
                      null,
                      0L,
                      0L,
                      null,
                      null,
                      null,
                      0L,
                      null,
                      null,
                      0L,
                      0,
                      false,
                      0,
                      0,
                      null,
                      null,
                      innerComposer,
                      0,
                      0,
                      131070
                    );
                    if( ComposerKt.G() )
                    {
                      ComposerKt.R();
                    }
                  }
                }

                @Override
                public Object invoke( Object scopeArg, Object composerArg, Object flagsArg )
                {
                  content( (RowScope) scopeArg, (Composer) composerArg, ( (Number) flagsArg ).intValue() );
                  return Unit.a;
                }
              }

              innerComposer.e( 1157296644 );
              boolean buttonChanged = innerComposer.Q( dialogButton );
              Object rememberedAction = innerComposer.f();
              if( buttonChanged || rememberedAction == Composer.a.a() )
              {
                SecondButtonAction action = new SecondButtonAction( dialogButton );
                innerComposer.H( action );
                rememberedAction = action;
              }
              innerComposer.N();
              ButtonKt.b( (Function0) rememberedAction, null, false, null, null, null, null, null, null, ComposableLambdaKt.b( innerComposer, -1391399516, true, new SecondButtonLabel( dialogButton ) ), innerComposer, 805306368, 510 );
            }
            if( ComposerKt.G() )
            {
              ComposerKt.R();
            }
          }
        }

        @Override
        public Object invoke( Object composerArg, Object flagsArg )
        {
          content( (Composer) composerArg, ( (Number) flagsArg ).intValue() );
          return Unit.a;
        }
      }

      ComposableLambda secondButtonContent = ComposableLambdaKt.b( startedComposer, 1042671286, true, new SecondButtonSlot() );
      // icon may have been set to null above, so IconSlot captures this never-reassigned copy.
      Painter iconValue = icon;
      class IconSlot extends Lambda implements Function2
      {
        IconSlot()
        {
          super( 2 );
        }

        public final void content( Composer innerComposer, int flags )
        {
          if( ( flags & 11 ) == 2 && innerComposer.r() )
          {
            innerComposer.z();
          }
          else
          {
            if( ComposerKt.G() )
            {
              ComposerKt.S( 81046071, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous> (AlertDialog.kt:24)" );
            }
            Painter painter = iconValue;
            // A null painter, which includes a defaulted icon, skips IconKt.b; otherwise the
            // painter goes in with the fixed description "Example Icon".
            if( painter != null )
            {
              IconKt.b( painter, "Example Icon", null, 0L, innerComposer, 48, 12 );
            }
            if( ComposerKt.G() )
            {
              ComposerKt.R();
            }
          }
        }

        @Override
        public Object invoke( Object composerArg, Object flagsArg )
        {
          content( (Composer) composerArg, ( (Number) flagsArg ).intValue() );
          return Unit.a;
        }
      }

      ComposableLambda iconContent = ComposableLambdaKt.b( startedComposer, 81046071, true, new IconSlot() );
      class TitleSlot extends Lambda implements Function2
      {
        TitleSlot()
        {
          super( 2 );
        }

        public final void content( Composer innerComposer, int flags )
        {
          if( ( flags & 11 ) == 2 && innerComposer.r() )
          {
            innerComposer.z();
          }
          else
          {
            if( ComposerKt.G() )
            {
              ComposerKt.S( -880579144, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous> (AlertDialog.kt:29)" );
            }
            // ( dirty >> 6 ) & 14 moves dialogTitle's bits 7 to 9 down to bits 1 to 3, so 128
            // becomes 2 and 256 becomes 4, handing the title's computed bits to this call as its
            // first slot.
            TextKt.b(
              dialogTitle,
              null,
              0L,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              innerComposer,
              ( dirty >> 6 ) & 14,
              0,
              131070
            );
            if( ComposerKt.G() )
            {
              ComposerKt.R();
            }
          }
        }

        @Override
        public Object invoke( Object composerArg, Object flagsArg )
        {
          content( (Composer) composerArg, ( (Number) flagsArg ).intValue() );
          return Unit.a;
        }
      }

      class TextSlot extends Lambda implements Function2
      {
        TextSlot()
        {
          super( 2 );
        }

        public final void content( Composer innerComposer, int flags )
        {
          if( ( flags & 11 ) == 2 && innerComposer.r() )
          {
            innerComposer.z();
          }
          else
          {
            if( ComposerKt.G() )
            {
              ComposerKt.S( -1842204359, flags, -1, "com.sampleapp.android.presentation.compose.custom.BasicDialog.<anonymous> (AlertDialog.kt:32)" );
            }
            // The shift by 9 does the same for dialogText's bits 10 to 12: 1024 becomes 2 and 2048
            // becomes 4.
            TextKt.b(
              dialogText,
              null,
              0L,
              0L,
              null,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              null,
              innerComposer,
              ( dirty >> 9 ) & 14,
              0,
              131070
            );
            if( ComposerKt.G() )
            {
              ComposerKt.R();
            }
          }
        }

        @Override
        public Object invoke( Object composerArg, Object flagsArg )
        {
          content( (Composer) composerArg, ( (Number) flagsArg ).intValue() );
          return Unit.a;
        }
      }

      // TitleSlot and TextSlot are wrapped inline here, with keys -880579144 and -1842204359
      // matching their ComposerKt.S calls, like the slots wrapped earlier.
      c_2.a(
        onDismiss,
        firstButtonContent,
        null,
        secondButtonContent,
        iconContent,
        ComposableLambdaKt.b( startedComposer, -880579144, true, new TitleSlot() ),
        ComposableLambdaKt.b( startedComposer, -1842204359, true, new TextSlot() ),
        null,
        0L,
        0L,
        0L,
        0L,
        0.0f,
        null,
        startedComposer,
        1797168,
        0,
        16260
      );
      if( ComposerKt.G() )
      {
        ComposerKt.R();
      }
    }
    // Runs on both paths, including after z(). A null from x() means no re-run body is registered.
    ScopeUpdateScope scope = startedComposer.x();
    if( scope != null )
    {
      // The re-run receives secondButton and icon as possibly nulled above; defaultMask is passed
      // along unchanged, so defaulted ones are nulled again in the re-run anyway.
      DialogButton secondButtonArg = secondButton;
      Painter iconArg = icon;
      class RecomposeBody extends Lambda implements Function2
      {
        RecomposeBody()
        {
          super( 2 );
        }

        public final void content( Composer innerComposer, int flags )
        {
          // changed | 1 sets bit 0 before the value goes through j2_2.a; the other caller bits and
          // defaultMask pass through as first received.
          BasicDialog( confirmButton, secondButtonArg, dialogTitle, dialogText, iconArg, innerComposer, j2_2.a( changed | 1 ), defaultMask );
        }

        @Override
        public Object invoke( Object composerArg, Object flagsArg )
        {
          content( (Composer) composerArg, ( (Number) flagsArg ).intValue() );
          return Unit.a;
        }
      }

      scope.a( new RecomposeBody() );
    }
  }
}
