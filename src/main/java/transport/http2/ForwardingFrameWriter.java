package transport.http2;

import c8.m_2;
import el.e_2;
import framing.a_2;
import framing.c_2;
import framing.i_2;

import java.io.IOException;
import java.util.List;

/**
 * Passes every call straight to the wrapped writer; subclasses override only the calls they need
 * to change.
 */
abstract class ForwardingFrameWriter implements c_2 {
    private final c_2 delegate;

    public ForwardingFrameWriter(c_2 frameWriter) {
        // Fails at construction when the writer is null, so later calls never meet a missing
        // delegate.
        this.delegate = (c_2) m_2.p(frameWriter, "delegate");
    }

    @Override
    public void d0() throws IOException {
        this.delegate.d0();
    }

    @Override
    public void v(i_2 settings) throws IOException {
        this.delegate.v(settings);
    }

    @Override
    public void close() throws IOException {
        // Closing this wrapper closes the wrapped writer as well.
        this.delegate.close();
    }

    @Override
    public void A(boolean finished, int streamId, e_2 source, int length) throws IOException {
        this.delegate.A(finished, streamId, source, length);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void o1(boolean firstFlag, boolean secondFlag, int streamId, int duration, List headerBlock) throws IOException {
        this.delegate.o1(firstFlag, secondFlag, streamId, duration, headerBlock);
    }

    @Override
    public int n1() {
        // The value comes from the delegate and is never cached here.
        return this.delegate.n1();
    }

    @Override
    public void h(boolean flag, int first, int second) throws IOException {
        this.delegate.h(flag, first, second);
    }

    @Override
    public void D(int streamId, a_2 code, byte[] payload) throws IOException {
        this.delegate.D(streamId, code, payload);
    }

    @Override
    public void u(int streamId, a_2 code) throws IOException {
        this.delegate.u(streamId, code);
    }

    @Override
    public void x0(i_2 settings) throws IOException {
        this.delegate.x0(settings);
    }

    @Override
    public void f(int streamId, long delta) throws IOException {
        this.delegate.f(streamId, delta);
    }
}
