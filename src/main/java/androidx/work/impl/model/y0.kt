/*
 * Selects the output column of every workspec row listed in the dependency table as a prerequisite
 * of id, and decodes each blob with h.b.a into a list whose entries may be null.
 */
package androidx.work.impl.model

import androidx.sqlite.a
import androidx.work.h

/**
 * Reads the outputs of the prerequisites of a work spec.
 */
class y0(val id: String) : (Any) -> Any {

    override fun invoke(it: Any): Any {
        val _connection = it as a
        val _sql = _connection.a0(
            """
                |SELECT output FROM workspec WHERE id IN
                |             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)
            """.trimMargin()
        )
        return try {
            val _argIndex = 1
            _sql.j0(_argIndex, id)
            val _result = ArrayList<h?>()
            // The loop ends when Y returns false, so an id with no prerequisites yields an empty
            // list.
            while (_sql.Y()) {
                val _item: h?
                val _tmp: ByteArray?
                _tmp = _sql.getBlob(0)
                _item = h.b.a(_tmp)
                _result.add(_item)
            }
            _result
        } finally {
            _sql.close()
        }
    }
}
