package com.obterex.teamup.module.home
