/*
 * Produces a value on demand, with the kind byte choosing one of sixteen branches and target
 * supplying the input each branch casts it to. Most kinds are a single cast, call or wrapper. Kind
 * 1 builds a SQLite open helper, and kind 3 sends a ping on a multiplexed connection. Kind 7
 * builds classpath roots from resource directories and from jar archives found through their
 * manifests, reading each archive's central directory. Every failure leaves get() as the original
 * throwable, unwrapped.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.Worker;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ProviderTask implements ValueSource {
    /**
     * Selects the branch in get(). Every value above 14 takes the default branch.
     */
    public final byte kind;
    /**
     * The input for the selected branch. Its runtime type must match the cast that branch
     * performs, or get() throws ClassCastException.
     */
    public final Object target;

    public ProviderTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        try {
            byte kind = this.kind;
            boolean enabled = true;
            Object obj = this.target;
            switch (kind) {
                case 0:
                    return new ArrayWrapper((Object[]) obj);
                case 1: {
                    OpenHelperConfig config = (OpenHelperConfig) obj;
                    String databaseName = config.name;
                    SQLiteOpenHelper helper;
                    // The no-backup directory is used only when a name is given and the config
                    // asks for it, and the name is resolved to an absolute path there.
                    // requireNonNull throws if the context reports no such directory. Otherwise
                    // config.name is passed through unchanged, null included.
                    if (databaseName != null && config.useNoBackupDirectory) {
                        File noBackupFilesDir = config.context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), databaseName);
                        helper = new FrameworkOpenHelper(config.context, file.getAbsolutePath(),
                                new DatabaseRefHolder((byte) 6), config.callback, config.allowDataLossOnRecovery);
                    } else {
                        helper = new FrameworkOpenHelper(config.context, config.name,
                                new DatabaseRefHolder((byte) 6), config.callback, config.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied before the helper is returned, whichever path
                    // was chosen.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 2:
                    // Kinds 2 and 12 return the target itself, so their casts only check its type.
                    return (List) obj;
                case 3: {
                    MultiplexedConnection connection = (MultiplexedConnection) obj;
                    try {
                        // An IOException from the ping fails the connection with PROTOCOL_ERROR as
                        // both error codes and the exception as cause. The branch still returns
                        // UnitResult instead of throwing.
                        connection.frameWriter.writePing(2, 0, false);
                    } catch (IOException e) {
                        StreamErrorCode errorCode = StreamErrorCode.PROTOCOL_ERROR;
                        connection.failWith(errorCode, errorCode, e);
                    }
                    return UnitResult.INSTANCE;
                }
                case 4: {
                    RoomDatabaseHandle database = ((OpenStateChecker) obj).database;
                    // Answers false only when the database is in compatibility mode and not open
                    // internally. Every other combination answers true.
                    if (database.inCompatibilityMode() && !database.isOpenInternal$room_runtime()) {
                        return false;
                    } else {
                        return enabled;
                    }
                }
                case 5: {
                    BoundCall boundCall = (BoundCall) obj;
                    // Applies the stored receiver to the stored argument and returns the result.
                    return boundCall.receiver.apply(boundCall.argument);
                }
                case 6: {
                    OpenPolymorphicSerializer serializer = (OpenPolymorphicSerializer) obj;
                    // Builds a descriptor named kotlinx.serialization.Polymorphic of kind
                    // OPEN_POLYMORPHIC with no type parameters. Its body comes from a builder
                    // lambda over this serializer, and the result is bound to the serializer's
                    // base class.
                    return new ClassBoundDescriptor(SharedFunctions.buildDescriptor("kotlinx.serialization.Polymorphic",
                            DescriptorKind.OPEN_POLYMORPHIC, new TypeDescriptor[0], new BuilderLambda(serializer, (byte) 5)),
                            serializer.baseClass);
                }
                case 7: {
                    ClasspathFileSystem classpathFileSystem = (ClasspathFileSystem) obj;
                    ClassLoader classLoader = classpathFileSystem.classLoader;
                    FileSystemAccess fileSystem = classpathFileSystem.systemFileSystem;
                    // First pass: the loader's URLs for the empty resource name. Only file: URLs
                    // become roots, each paired with the system file system and the URL's path.
                    // URLs with any other protocol are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList directoryUrls = Collections.list(resources);
                    ArrayList directoryRoots = new ArrayList();
                    Iterator it = directoryUrls.iterator();
                    while (it.hasNext()) {
                        URL url = (URL) it.next();
                        ValuePair root = null;
                        if (Checks.areEqual(url.getProtocol(), "file")) {
                            File file = new File(url.toURI());
                            root = new ValuePair(fileSystem, FsPaths.fromFile(file));
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Second pass: archives located through META-INF/MANIFEST.MF. Only URLs that
                    // start with jar:file: and contain a '!' are used, and each one becomes a zip
                    // file system rooted at ClasspathFileSystem.ROOT.
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList manifestUrls = Collections.list(manifests);
                    ArrayList archiveRoots = new ArrayList();
                    Iterator it2 = manifestUrls.iterator();
                    while (it2.hasNext()) {
                        URL manifestUrl = (URL) it2.next();
                        ValuePair root = null;
                        String urlText = manifestUrl.toString();
                        if (StringHelpers.startsWith(urlText, "jar:file:", false)) {
                            int separatorIndex = urlText.lastIndexOf("!", urlText.length() - 1);
                            if (separatorIndex != -1) {
                                // Cuts off the leading "jar:" and everything from the last '!'.
                                // For jar:file:/lib/app.jar!/META-INF/MANIFEST.MF this yields
                                // file:/lib/app.jar, which becomes a File and then an FsPath.
                                URI archiveUri = URI.create(urlText.substring(4, separatorIndex));
                                FsPath archivePath = FsPaths.fromFile(new File(archiveUri));
                                ReadOnlyFile archive = fileSystem.openReadOnly(archivePath);
                                ZipArchiveFileSystem zipFileSystem;
                                try {
                                    long fileSize = archive.size();
                                    // The backwards scan starts 22 bytes before the end, so a
                                    // shorter file is rejected, and it never goes below
                                    // stopOffset. For a 100-byte file it covers offsets 78 down to
                                    // 0. For a 1,000,000-byte file it starts at 999,978 and stops
                                    // at 934,442.
                                    long scanOffset = fileSize - 22L;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + archive.size());
                                    }
                                    long stopOffset = Math.max(fileSize - 65558L, 0L);
                                    ByteReader reader;
                                    int diskNumber;
                                    int directoryDisk;
                                    long entriesOnDisk;
                                    long totalEntries;
                                    // Scan backwards for the end of central directory signature.
                                    while (true) {
                                        reader = new ByteReader(archive.sourceAt(scanOffset));
                                        try {
                                            if (reader.readIntLe() == 101010256) {
                                                // Each 16-bit field is masked with 0xffff so it is
                                                // read as unsigned, and a stored 65535 stays 65535
                                                // instead of becoming -1.
                                                diskNumber = reader.readShortLe() & 0xffff;
                                                directoryDisk = reader.readShortLe() & 0xffff;
                                                entriesOnDisk = reader.readShortLe() & 0xffff;
                                                totalEntries = reader.readShortLe() & 0xffff;
                                                // Breaking out leaves this reader open, positioned
                                                // after the four counts, so the next block keeps
                                                // reading from it. scanOffset now holds the record's
                                                // position.
                                                break;
                                            }
                                        } catch (Throwable failure) {
                                            reader.close();
                                            throw failure;
                                        }
                                        reader.close();
                                        // With no match, the reader is closed and a new one opens
                                        // one byte earlier. Passing stopOffset ends the search
                                        // with an IOException.
                                        scanOffset += -1L;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    CentralDirectoryEnd directoryEnd;
                                    int commentLength;
                                    try {
                                        // Archives with a non-zero disk number, or with per-disk
                                        // and total entry counts that differ, are rejected as
                                        // spanned.
                                        if (entriesOnDisk != totalEntries || diskNumber != 0 || directoryDisk != 0) {
                                            throw new IOException("unsupported zip: spanned");
                                        }
                                        // Skips four bytes, then reads the directory offset as an
                                        // unsigned 32-bit value by masking with 0xffffffffL.
                                        reader.skip(4L);
                                        long directoryOffset = reader.readIntLe() & 0xffffffffL;
                                        commentLength = reader.readShortLe() & 0xffff;
                                        directoryEnd = new CentralDirectoryEnd(entriesOnDisk, directoryOffset, commentLength);
                                        // Reads commentLength bytes of comment text. Only the
                                        // length is kept in the record.
                                        reader.readText(commentLength);
                                    } catch (Throwable failure) {
                                        reader.close();
                                        throw failure;
                                    }
                                    reader.close();
                                    // Checks the 20 bytes just before the record for a locator.
                                    // When locatorOffset is 0 or negative, the check is skipped
                                    // and the plain record is used as it is.
                                    long locatorOffset = scanOffset - 20L;
                                    if (locatorOffset > 0L) {
                                        ByteReader locatorReader = new ByteReader(archive.sourceAt(locatorOffset));
                                        try {
                                            if (locatorReader.readIntLe() == 117853008) {
                                                int locatorDisk = locatorReader.readIntLe();
                                                long zip64EndOffset = locatorReader.readLongLe();
                                                // The locator's final int must be 1 and its disk
                                                // number 0, or the archive is rejected as spanned.
                                                if (locatorReader.readIntLe() != 1 || locatorDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The record at the offset named by the locator must
                                                // begin with the expected signature. A mismatch
                                                // reports both values in hex.
                                                ByteReader zip64Reader = new ByteReader(archive.sourceAt(zip64EndOffset));
                                                CentralDirectoryEnd zip64End;
                                                try {
                                                    int signature = zip64Reader.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipUtils.hex(101075792)
                                                                + " but was " + ZipUtils.hex(signature));
                                                    }
                                                    // Skips 12 bytes and reads two disk numbers, then
                                                    // the two 64-bit entry counts, which face the same
                                                    // spanned check as before. It then skips 8 bytes to
                                                    // reach the 64-bit directory offset.
                                                    zip64Reader.skip(12L);
                                                    int zip64DiskNumber = zip64Reader.readIntLe();
                                                    int zip64DirectoryDisk = zip64Reader.readIntLe();
                                                    long zip64EntriesOnDisk = zip64Reader.readLongLe();
                                                    if (zip64EntriesOnDisk != zip64Reader.readLongLe() || zip64DiskNumber != 0
                                                            || zip64DirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Reader.skip(8L);
                                                    long zip64DirectoryOffset = zip64Reader.readLongLe();
                                                    // This record's entry count and directory offset
                                                    // replace the plain ones. commentLength still comes
                                                    // from the plain record.
                                                    zip64End = new CentralDirectoryEnd(zip64EntriesOnDisk, zip64DirectoryOffset, commentLength);
                                                } catch (Throwable failure) {
                                                    try {
                                                        zip64Reader.close();
                                                    } catch (Throwable closeFailure) {
                                                        // A failure while closing is attached to the
                                                        // original throwable as suppressed, so the first
                                                        // error is the one that propagates.
                                                        ExceptionHelpers.addSuppressed(failure, closeFailure);
                                                    }
                                                    throw failure;
                                                }
                                                zip64Reader.close();
                                                directoryEnd = zip64End;
                                            }
                                        } catch (Throwable failure) {
                                            try {
                                                locatorReader.close();
                                            } catch (Throwable closeFailure) {
                                                ExceptionHelpers.addSuppressed(failure, closeFailure);
                                            }
                                            throw failure;
                                        }
                                        locatorReader.close();
                                    }
                                    CentralDirectoryEnd record = directoryEnd;
                                    ArrayList entries = new ArrayList();
                                    // One reader walks entryCount entries in sequence, starting at
                                    // the central directory offset.
                                    ByteReader entryReader = new ByteReader(archive.sourceAt(record.centralDirectoryOffset));
                                    try {
                                        long entryCount = record.entryCount;
                                        for (long index = 0L; index < entryCount; index += 1L) {
                                            ZipEntryInfo entry = ZipUtils.readEntry(entryReader);
                                            // Each entry's local header offset must lie before the
                                            // central directory, and a single bad entry aborts the
                                            // whole archive.
                                            if (entry.offset >= record.centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            // Entries that the path filter rejects are still read,
                                            // which moves the reader forward, but they are not
                                            // added to the list.
                                            if (SharedFunctions.shouldKeepEntry(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable failure) {
                                        try {
                                            entryReader.close();
                                        } catch (Throwable closeFailure) {
                                            ExceptionHelpers.addSuppressed(failure, closeFailure);
                                        }
                                        throw failure;
                                    }
                                    entryReader.close();
                                    // The kept entries are indexed, and the zip file system is
                                    // built from that index together with the archive path and the
                                    // system file system.
                                    LinkedHashMap entryIndex = ZipUtils.buildIndex(entries);
                                    zipFileSystem = new ZipArchiveFileSystem(archivePath, fileSystem, entryIndex);
                                } catch (Throwable failure) {
                                    // Any failure while parsing closes the archive, with close
                                    // errors added as suppressed, and rethrows. So one bad jar
                                    // makes the whole kind 7 call fail.
                                    if (archive != null) {
                                        try {
                                            archive.close();
                                        } catch (Throwable closeFailure) {
                                            ExceptionHelpers.addSuppressed(failure, closeFailure);
                                        }
                                    }
                                    throw failure;
                                }
                                // On success the archive is closed and any close failure is
                                // ignored.
                                try {
                                    archive.close();
                                } catch (Throwable ignored) {
                                }
                                root = new ValuePair(zipFileSystem, ClasspathFileSystem.ROOT);
                            }
                        }
                        if (root != null) {
                            archiveRoots.add(root);
                        }
                    }
                    // Directory roots are passed to concat first and archive roots second, each
                    // group in the class loader's order.
                    return CollectionHelpers.concat(directoryRoots, archiveRoots);
                }
                case 8:
                    ((Runnable) obj).run();
                    return UnitResult.INSTANCE;
                case 9:
                    return ((Callable) obj).call();
                case 10:
                    return OwnerHandles.forOwner((HandleOwner) obj);
                case 11:
                    // Calls the static factory on the controller class; no companion instance is
                    // needed.
                    return SavedStateRegistryController.create((SavedStateRegistryOwner) obj);
                case 12:
                    return (ResultHolder) obj;
                case 13: {
                    BuiltTypeDescriptor descriptor = (BuiltTypeDescriptor) obj;
                    // The descriptor is described together with its own typeParameters.
                    return DescriptorUtils.describe(descriptor, descriptor.typeParameters);
                }
                case 14:
                    TaskActions.perform((PendingTask) obj);
                    return UnitResult.INSTANCE;
                default:
                    return ((Worker) obj).a();
            }
        } catch (Throwable failure) {
            // Every throwable from every branch, checked or not, leaves get() as it is rather than
            // wrapped, even though get() declares no checked exceptions.
            throw sneakyThrow(failure);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler accepts a checked
        // throwable here. The cast is unchecked and erased, so the original object is thrown. The
        // throw at the call site never completes normally and only satisfies the compiler.
        throw (T) thrown;
    }
}
