package org.zenrebex.gitnex.stubs.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import java.io.ByteArrayOutputStream;

import org.eclipse.jgit.diff.DiffFormatter;
import org.eclipse.jgit.dircache.DirCache;
import org.eclipse.jgit.dircache.DirCacheBuilder;
import org.eclipse.jgit.dircache.DirCacheEntry;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.Ref;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;

/**
 * A repository's git data, in memory (JGit): branches, tags, commits and their files, so that the
 * files, branches and commits the server shows agree.
 */
final class GitRepo {

    /** A file or folder at a ref: its path, blob or tree id, "file" or "dir", and size in bytes. */
    record Entry(String name, String path, String sha, String type, long size) {}

    /** A branch or tag and the commit it points at. */
    record RefInfo(String name, String sha, String message, long time) {}

    private final InMemoryRepository repository;

    GitRepo(String name) {
        repository = new InMemoryRepository(new DfsRepositoryDescription(name));
    }

    /** The commit a branch, tag or commit id names, or null. */
    RevCommit commit(String ref) {
        if (ref == null || ref.isEmpty()) return null;
        try (RevWalk walk = new RevWalk(repository)) {
            ObjectId id = repository.resolve(ref);
            if (id == null) id = repository.resolve(Constants.R_HEADS + ref);
            if (id == null) id = repository.resolve(Constants.R_TAGS + ref);
            return id == null ? null : walk.parseCommit(id);
        } catch (IOException e) {
            return null;
        }
    }

    boolean hasBranch(String name) {
        try {
            return repository.exactRef(Constants.R_HEADS + name) != null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Commits the files (path to bytes, or to null to delete it) onto the branch, which is made if it does not exist yet
     * (then from the commit of {@code from}, or as a first commit); returns the new commit's id.
     */
    String commit(String branch, String from, Map<String, byte[]> files, String message, String author, String email) {
        try (ObjectInserter inserter = repository.newObjectInserter(); ObjectReader reader = repository.newObjectReader()) {
            RevCommit parent = commit(hasBranch(branch) ? branch : from);
            DirCache index = DirCache.newInCore();
            DirCacheBuilder builder = index.builder();
            if (parent != null) {
                try (TreeWalk walk = new TreeWalk(reader)) {
                    walk.addTree(parent.getTree());
                    walk.setRecursive(true);
                    while (walk.next()) {
                        if (files.containsKey(walk.getPathString())) continue;
                        DirCacheEntry entry = new DirCacheEntry(walk.getPathString());
                        entry.setFileMode(walk.getFileMode(0));
                        entry.setObjectId(walk.getObjectId(0));
                        builder.add(entry);
                    }
                }
            }
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                // A path given no bytes is deleted.
                if (file.getValue() == null) continue;
                DirCacheEntry entry = new DirCacheEntry(file.getKey());
                entry.setFileMode(FileMode.REGULAR_FILE);
                entry.setObjectId(inserter.insert(Constants.OBJ_BLOB, file.getValue()));
                builder.add(entry);
            }
            builder.finish();
            CommitBuilder commit = new CommitBuilder();
            commit.setTreeId(index.writeTree(inserter));
            if (parent != null) commit.setParentId(parent);
            PersonIdent person = new PersonIdent(author, email);
            commit.setAuthor(person);
            commit.setCommitter(person);
            commit.setMessage(message);
            ObjectId id = inserter.insert(commit);
            inserter.flush();
            moveRef(Constants.R_HEADS + branch, id);
            return id.name();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes the branch or tag (full ref name) point at the commit. */
    void moveRef(String name, ObjectId commit) {
        try {
            RefUpdate update = repository.updateRef(name);
            update.setNewObjectId(commit);
            RefUpdate.Result result = update.forceUpdate();
            if (result != RefUpdate.Result.NEW && result != RefUpdate.Result.FORCED && result != RefUpdate.Result.NO_CHANGE) {
                throw new IOException("ref " + name + ": " + result);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Makes the annotated tag with the message at the commit, by the tagger. */
    void tag(String name, RevCommit commit, String message, String tagger, String email) {
        try (ObjectInserter inserter = repository.newObjectInserter()) {
            org.eclipse.jgit.lib.TagBuilder tag = new org.eclipse.jgit.lib.TagBuilder();
            tag.setTag(name);
            tag.setObjectId(commit);
            tag.setMessage(message);
            tag.setTagger(new PersonIdent(tagger, email));
            ObjectId id = inserter.insert(tag);
            inserter.flush();
            moveRef(Constants.R_TAGS + name, id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Deletes the branch or tag (full ref name). */
    void deleteRef(String name) {
        try {
            RefUpdate update = repository.updateRef(name);
            update.setForceUpdate(true);
            update.delete();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The entry at path ("" the top folder) of the commit, or null when there is none. */
    Entry entry(RevCommit commit, String path) {
        if (path.isEmpty()) return new Entry("", "", commit.getTree().name(), "dir", 0);
        try (ObjectReader reader = repository.newObjectReader(); TreeWalk walk = TreeWalk.forPath(reader, path, commit.getTree())) {
            return walk == null ? null : entry(reader, walk, path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The entries of the folder at path ("" the top one), in the tree's order. */
    List<Entry> list(RevCommit commit, String path) {
        List<Entry> entries = new ArrayList<>();
        try (ObjectReader reader = repository.newObjectReader(); TreeWalk walk = new TreeWalk(reader)) {
            Entry dir = entry(commit, path);
            walk.addTree(ObjectId.fromString(dir.sha()));
            while (walk.next()) {
                String child = path.isEmpty() ? walk.getPathString() : path + "/" + walk.getPathString();
                entries.add(entry(reader, walk, child));
            }
            return entries;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Entry entry(ObjectReader reader, TreeWalk walk, String path) throws IOException {
        boolean dir = walk.getFileMode(0) == FileMode.TREE;
        ObjectId id = walk.getObjectId(0);
        long size = dir ? 0 : reader.getObjectSize(id, Constants.OBJ_BLOB);
        return new Entry(walk.getNameString(), path, id.name(), dir ? "dir" : "file", size);
    }

    /** The commits of the branch that changed the path, newest first. */
    List<RevCommit> history(String branch, String path) {
        List<RevCommit> commits = new ArrayList<>();
        RevCommit head = commit(branch);
        if (head == null) return commits;
        try (RevWalk walk = new RevWalk(repository)) {
            walk.setTreeFilter(org.eclipse.jgit.treewalk.filter.AndTreeFilter.create(
                    org.eclipse.jgit.treewalk.filter.PathFilter.create(path), org.eclipse.jgit.treewalk.filter.TreeFilter.ANY_DIFF));
            walk.markStart(walk.parseCommit(head));
            walk.forEach(commits::add);
            return commits;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The size of the git data (its packed objects) in KiB, a started KiB counted whole. */
    long size() {
        try {
            long bytes = 0;
            for (org.eclipse.jgit.internal.storage.dfs.DfsPackFile pack : repository.getObjectDatabase().getPacks()) {
                bytes += pack.getPackDescription().getFileSize(org.eclipse.jgit.internal.storage.pack.PackExt.PACK);
            }
            return (bytes + 1023) / 1024;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes of the blob. */
    byte[] read(String sha) {
        try (ObjectReader reader = repository.newObjectReader()) {
            return reader.open(ObjectId.fromString(sha), Constants.OBJ_BLOB).getBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Branches (prefix refs/heads/) or tags (refs/tags/), by name. */
    List<RefInfo> refs(String prefix) {
        List<RefInfo> refs = new ArrayList<>();
        try (RevWalk walk = new RevWalk(repository)) {
            for (Ref ref : repository.getRefDatabase().getRefsByPrefix(prefix)) {
                org.eclipse.jgit.revwalk.RevObject object = walk.parseAny(ref.getObjectId());
                RevCommit commit = walk.parseCommit(ref.getObjectId());
                // An annotated tag has its own message.
                String message = object instanceof org.eclipse.jgit.revwalk.RevTag tag ? tag.getFullMessage() : commit.getFullMessage();
                refs.add(new RefInfo(ref.getName().substring(prefix.length()), commit.name(), message, commit.getCommitTime()));
            }
            return refs;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The commits reachable from the commit, newest first. */
    List<RevCommit> log(RevCommit start) {
        List<RevCommit> commits = new ArrayList<>();
        try (RevWalk walk = new RevWalk(repository)) {
            walk.markStart(walk.parseCommit(start));
            for (RevCommit commit : walk) {
                commits.add(commit);
            }
            return commits;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The commit's changes against its first parent (or against nothing), as git diff writes them. */
    String diff(RevCommit commit) {
        try (RevWalk walk = new RevWalk(repository)) {
            RevCommit parsed = walk.parseCommit(commit);
            return diff(parsed.getParentCount() == 0 ? null : walk.parseCommit(parsed.getParent(0)), parsed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The changes from one commit (null: from nothing) to another, as git diff writes them. */
    String diff(RevCommit from, RevCommit to) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DiffFormatter formatter = new DiffFormatter(out); RevWalk walk = new RevWalk(repository)) {
            formatter.setRepository(repository);
            formatter.format(from == null ? null : walk.parseCommit(from).getTree(), walk.parseCommit(to).getTree());
            formatter.flush();
            return out.toString(java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The newest commit that both reach (their merge base), or null. */
    RevCommit mergeBase(RevCommit a, RevCommit b) {
        try (RevWalk walk = new RevWalk(repository)) {
            walk.setRevFilter(org.eclipse.jgit.revwalk.filter.RevFilter.MERGE_BASE);
            walk.markStart(walk.parseCommit(a));
            walk.markStart(walk.parseCommit(b));
            return walk.next();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The commits that head reaches and base does not, newest first. */
    List<RevCommit> between(RevCommit base, RevCommit head) {
        List<RevCommit> commits = new ArrayList<>();
        try (RevWalk walk = new RevWalk(repository)) {
            walk.markStart(walk.parseCommit(head));
            if (base != null) walk.markUninteresting(walk.parseCommit(base));
            for (RevCommit commit : walk) {
                commits.add(commit);
            }
            return commits;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The tree of the changes since base applied to ours and to theirs (a three-way merge, base
     * null: their merge base), or null when the two change the same lines.
     */
    ObjectId mergeTree(RevCommit base, RevCommit ours, RevCommit theirs) {
        try {
            org.eclipse.jgit.merge.ResolveMerger merger = (org.eclipse.jgit.merge.ResolveMerger) org.eclipse.jgit.merge.MergeStrategy.RECURSIVE.newMerger(repository, true);
            if (base != null) merger.setBase(base);
            return merger.merge(ours, theirs) ? merger.getResultTreeId() : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A new commit of the tree on the parents, by author (null: the committer) and committer. */
    RevCommit commitTree(ObjectId tree, String message, PersonIdent author, PersonIdent committer, RevCommit... parents) {
        try (ObjectInserter inserter = repository.newObjectInserter(); RevWalk walk = new RevWalk(repository)) {
            CommitBuilder commit = new CommitBuilder();
            commit.setTreeId(tree);
            commit.setParentIds(parents);
            commit.setAuthor(author == null ? committer : author);
            commit.setCommitter(committer);
            commit.setMessage(message);
            ObjectId id = inserter.insert(commit);
            inserter.flush();
            return walk.parseCommit(id);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The commits of head that onto lacks, replayed one by one on onto (a rebase); the last one, or
     * null when one of them does not apply.
     */
    RevCommit rebase(RevCommit onto, RevCommit head, PersonIdent committer) {
        List<RevCommit> commits = between(onto, head);
        RevCommit tip = onto;
        for (int i = commits.size() - 1; i >= 0; i--) {
            RevCommit commit = commits.get(i);
            if (commit.getParentCount() > 1) continue;
            ObjectId tree = mergeTree(commit.getParentCount() == 0 ? null : commit.getParent(0), tip, commit);
            if (tree == null) return null;
            tip = commitTree(tree, commit.getFullMessage(), commit.getAuthorIdent(), committer, tip);
        }
        return tip;
    }

    /** Bytes of code by language, as the file extensions at the commit tell it. */
    Map<String, Long> languages(RevCommit commit) {
        Map<String, Long> languages = new LinkedHashMap<>();
        try (ObjectReader reader = repository.newObjectReader(); TreeWalk walk = new TreeWalk(reader)) {
            walk.addTree(commit.getTree());
            walk.setRecursive(true);
            while (walk.next()) {
                String name = walk.getNameString();
                // Only the extensions in LANGUAGES count, and each file counts in full toward its
                // extension's language. The forge detects languages with linguist-style rules and
                // leaves vendored and generated files out.
                String language = LANGUAGES.get(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
                if (language != null && name.contains(".")) {
                    languages.merge(language, reader.getObjectSize(walk.getObjectId(0), Constants.OBJ_BLOB), Long::sum);
                }
            }
            return languages;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static final Map<String, String> LANGUAGES = Map.ofEntries(
            Map.entry("java", "Java"), Map.entry("kt", "Kotlin"), Map.entry("py", "Python"), Map.entry("go", "Go"),
            Map.entry("js", "JavaScript"), Map.entry("ts", "TypeScript"), Map.entry("c", "C"), Map.entry("h", "C"),
            Map.entry("rs", "Rust"), Map.entry("rb", "Ruby"), Map.entry("html", "HTML"), Map.entry("css", "CSS"),
            Map.entry("sh", "Shell"), Map.entry("php", "PHP"), Map.entry("swift", "Swift"), Map.entry("sql", "SQL"));
}
