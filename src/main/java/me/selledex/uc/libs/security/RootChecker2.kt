/*
 * Decides whether the device looks rooted through a chain of checks, where any positive result
 * returns true. The checks are RootBeer's app and su-binary checks, then getprop values, then
 * read-write mounts of RootBeer's protected paths, then test-keys in Build.TAGS, then `which su`.
 * Only when all of these are negative does it return the native su-path probe or the magisk binary
 * check. RootBeer's private Const is read by reflection, so construction throws if RootBeer lacks
 * that class. Each shell process is destroyed in a finally block.
 */
package me.selledex.uc.libs.security

import android.content.Context
import android.os.Build
import com.scottyab.rootbeer.RootBeer
import com.scottyab.rootbeer.RootBeerNative
import com.scottyab.rootbeer.util.QLog
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.NoSuchElementException
import java.util.Scanner

internal class RootChecker2(
    private val context: Context,
) : RootChecker {

    /** RootBeer keeps its su paths and its read-only paths in Const, which it doesn't make public. */
    private val rootBeerConst: Class<*> = Class.forName("com.scottyab.rootbeer.Const")

    override fun isRooted(): Boolean {
        val rootBeer = RootBeer(context)
        if (rootBeer.detectRootManagementApps()) return true

        if (rootBeer.detectPotentiallyDangerousApps() || rootBeer.checkForBinary("su")) return true

        // Each key maps to the value that flags a rooted or debuggable build, and it is matched in
        // getprop's bracketed form.
        val mProps = HashMap<String, String>()
        mProps["ro.debuggable"] = "1"
        mProps["ro.secure"] = "0"

        var resultProps = false
        var propsProcess: Process? = null

        try {
            // The "\\A" delimiter makes Scanner return the whole output as one token. Empty output
            // throws NoSuchElementException, which is caught below with resultProps left false.
            Runtime.getRuntime().exec("getprop").also { propsProcess = it }.getInputStream()?.let { propsIs ->
                val propVal = Scanner(propsIs).useDelimiter("\\A").use { it.next() }.split("\n")

                for (line in propVal) {
                    for (key in mProps.keys) {
                        // Matching is by substring: the line "[ro.secure]: [0]" contains both the
                        // key and "[0]", so it is flagged.
                        if (line.contains(key)) {
                            val value = "[" + mProps.getValue(key) + "]"
                            if (line.contains(value)) {
                                QLog.v("$key = $value detected!")
                                resultProps = true
                            }
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            // An exec failure is only printed, which leaves resultProps false so the later checks
            // still run.
            ex.printStackTrace()
        } catch (ex2: NoSuchElementException) {
            ex2.printStackTrace()
        } finally {
            propsProcess?.destroy()
        }

        // A positive at any stage skips the remaining checks and falls through to the final return
        // true.
        if (!resultProps) {

            // Set when a path that should be read-only is mounted with rw
            var resultMount = false
            var mountProcess: Process? = null

            try {
                Runtime.getRuntime().exec("mount").also { mountProcess = it }.getInputStream()?.let { propsIs ->
                    val propVal = Scanner(propsIs).useDelimiter("\\A").use { it.next() }.split("\n")
                    outerloop@ for (line in propVal) {
                        val args = line.split(" ")
                        if (args.size < 6) {

                            QLog.e("Error formatting mount line: $line")
                            continue@outerloop
                        }

                        // Indexes 2 and 5 fit lines like "/dev/block/dm-0 on /system type ext4
                        // (rw,seclabel)". That line gives the mount point "/system" and the
                        // options "(rw,seclabel)", which split to rw and seclabel.
                        val mountPoint = args[2]

                        val mountOptions = args[5]
                        // The reflected array is read again for every mount line.
                        for (pathToCheck in rootBeerConst.getDeclaredField("pathsThatShouldNotBeWritable")
                            .apply { isAccessible = true }.get(null) as Array<String>) {
                            if (mountPoint.equals(pathToCheck, ignoreCase = true)) {
                                val mountOptionsArray = mountOptions.replace("(", "").replace(")", "")
                                    .split(",")
                                val optionsArrayIterator = mountOptionsArray.iterator()
                                while (optionsArrayIterator.hasNext()) {
                                    if (optionsArrayIterator.next().equals("rw", ignoreCase = true)) {

                                        QLog.v("$pathToCheck path is mounted with rw permissions! $line")
                                        resultMount = true
                                        // This break leaves only the option loop, so the remaining
                                        // paths and lines are still scanned.
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
            } catch (ex3: NoSuchElementException) {
                ex3.printStackTrace()
            } finally {
                mountProcess?.destroy()
            }

            if (!resultMount) {
                val buildTags = Build.TAGS
                // A null TAGS counts as having no test-keys. Test-keys skips straight to return
                // true.
                if (buildTags == null || !buildTags.contains("test-keys")) {
                    var process: Process? = null
                    val checkSu = try {
                        val exec = Runtime.getRuntime().exec(arrayOf("which", "su"))
                        process = exec
                        val inReader = BufferedReader(InputStreamReader(exec.inputStream))
                        // Any output line means su was found. Any Throwable, including a failed
                        // exec, counts as not found.
                        inReader.readLine() != null
                    } catch (t: Throwable) {
                        false
                    } finally {
                        process?.destroy()
                    }

                    if (!checkSu) {
                        val isAnyPackageFromListInstalled: Boolean = if (!RootBeerNative().wasNativeLibraryLoaded()) {
                            QLog.e("We could not load the native library to test for root")
                            false
                        } else {
                            // Each directory from getPaths gets "su" appended with no separator
                            // added.
                            val pathsArray = rootBeerConst.getDeclaredMethod("getPaths")
                                .apply { isAccessible = true }.invoke(null) as Array<String>
                            val arrayOfNulls = arrayOfNulls<String>(pathsArray.size)
                            var i = 0
                            while (i < pathsArray.size) {
                                arrayOfNulls[i] = pathsArray[i] + "su"
                                i++
                            }
                            try {
                                val rootBeerNative = RootBeerNative()
                                rootBeerNative.setLogDebugMessages(true)

                                // A positive count from the native probe means root. A missing
                                // native method counts as not found.
                                rootBeerNative.checkForRoot(arrayOfNulls) > 0
                            } catch (e: UnsatisfiedLinkError) {
                                false

                            }
                        }

                        // This is the only path that can return false.
                        return isAnyPackageFromListInstalled || rootBeer.checkForBinary("magisk")
                    }

                }
            }
        }
        return true
    }
}
