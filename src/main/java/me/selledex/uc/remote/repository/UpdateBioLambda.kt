package me.selledex.uc.remote.repository

/**
 * One instance holds one bio, and each invoke applies that same value.
 */
class UpdateBioLambda(
    private val meRepository: MeRepositoryImpl,
    private val bio: String,
) {

    // The transaction lambda only captures the new bio.
    suspend operator fun invoke() = meRepository.meDao.runTransaction { me ->
        me.copy(bio = bio)
    }
}
