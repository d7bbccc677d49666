/*
 * Filters files for directory listings by passing each candidate to
 * ModelLocalDataSource.isModelFile.
 */
package com.solsato.lib.model.repository;

import java.io.File;
import java.io.FileFilter;

public final class ModelFileFilter implements FileFilter {
    @Override
    public final boolean accept(File pathname) {
        return ModelLocalDataSource.isModelFile(pathname);
    }
}
