/*
 * Wraps a ProtoMessage and exposes a DescriptorImpl built once in the constructor from the
 * message's descriptor, which must not be null.
 */
package unnamed;

import java.util.Objects;

public final class FileDescriptorWrapper extends ProtoDescriptorBase {

    public final DescriptorImpl descriptor;

    public FileDescriptorWrapper(ProtoMessage message) {
        super(message);
        descriptor = new DescriptorImpl(
                Objects.requireNonNull(message.getDescriptor()), (byte) 1
        );
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

}
